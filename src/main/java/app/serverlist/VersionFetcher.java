package app.serverlist;

import com.google.android.gms.internal.measurement.o3_2;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;

import org.json.JSONArray;

import kotlinx.coroutines.CoroutineScope;
import coroutines.SuspendLambda;
import kotlin.coroutines.Continuation;
import functions.Function2;
import kotlin.Unit;

/**
 * Downloads the text at VersionListSource.url and parses it as one JSON array. This is blocking network I/O, which
 * Android forbids on the main thread.
 */
public final class VersionFetcher extends SuspendLambda implements Function2 {
    public VersionFetcher(Continuation continuation) {
        super(continuation);
    }

    /** For a direct call from a coroutine that is already on the IO dispatcher (ServerListLoader). */
    public VersionFetcher() {
        this(null);
    }

    public JSONArray invokeSuspend() {
        return (JSONArray) invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((VersionFetcher) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new VersionFetcher(continuation);
    }

    @Override
    public Object invokeSuspend(Object l) {
        try {
            o3_2.u(l);
            // Android's default charset is UTF-8, so the response is decoded as UTF-8.
            Reader x = new BufferedReader(new InputStreamReader(
                    new URL(VersionListSource.url).openStream()));
            StringBuilder textBuilder = new StringBuilder();
            String temp;
            // readLine drops line terminators, so lines are joined with no separator. JSON strings
            // cannot contain raw newlines, so the parsed result is unchanged.
            // The reader is closed whether the read ends or fails.
            try {
                while ((temp = ((BufferedReader) x).readLine()) != null) {
                    textBuilder.append(temp);
                }
            } finally {
                ((BufferedReader) x).close();
            }
            // A body that is not a JSON array throws JSONException here, which is rethrown to the
            // caller.
            return new JSONArray(textBuilder.toString());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
