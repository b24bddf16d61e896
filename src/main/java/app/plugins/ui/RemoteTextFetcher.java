/*
 * Suspend block that downloads the whole text body at url and returns it as one string, closing
 * the reader on both success and failure. Each invoke builds a fresh instance and runs its body at
 * once. The body has no suspension points, so the read blocks the calling thread.
 */
package app.plugins.ui;

import com.google.android.gms.internal.measurement.o3_2;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

import continuations.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import functions.Function2;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.Unit;

public final class RemoteTextFetcher extends SuspendLambda implements Function2 {

	public final String url;

	public RemoteTextFetcher(String url, Continuation completion) {
		super(completion);
		this.url = url;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new RemoteTextFetcher(url, completion);
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		return ((RemoteTextFetcher) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		try {
			o3_2.u(result);
			StringBuilder sb = new StringBuilder();
			// InputStreamReader without a charset decodes with the platform default.
			BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(url).openStream()));
			try {
				// Each line is followed by "\n"; for example, lines "a" and "b" become "a\nb\n".
				for (String line : (ArrayList<String>) TextStreamsKt.readLines(reader)) {
					sb.append(line).append('\n');
				}
			} catch (Throwable th) {
				try {
					throw th;
				} catch (Throwable th2) {
					// closeFinally closes the reader and attaches any close failure to th as
					// suppressed; the original failure is then rethrown.
					CloseableKt.closeFinally(reader, th);
					throw th2;
				}
			}
			CloseableKt.closeFinally(reader, null);
			return sb.toString();
		} catch (Throwable thrown) {
			// Any failure, including a checked IOException from opening the URL, leaves unwrapped
			// through rethrow.
			throw rethrow(thrown);
		}
	}

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
