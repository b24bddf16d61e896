/*
 * Suspend block that puts an HTML string into the full-description WebView of the detail fragment;
 * each invoke creates a fresh instance and runs it straight away.
 */
package app.plugins.ui;

import com.google.android.gms.internal.ads.q51;
import com.google.android.gms.internal.measurement.o3_2;

import com.peltavik.pmmpplugins.databinding.PluginBinding;
import continuations.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import functions.Function2;
import kotlin.Unit;

public final class WebViewLoader extends SuspendLambda implements Function2 {
	public final String html;
	public final PluginDetailFragment owner;

	public WebViewLoader(PluginDetailFragment owner, String html, Continuation completion) {
		super(completion);
		this.owner = owner;
		this.html = html;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new WebViewLoader(owner, html, completion);
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		return ((WebViewLoader) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		o3_2.u(result);
		PluginBinding binding = owner.pluginBinding;
		if (binding != null) {
			// No base URL or history URL is given; the data is read as HTML encoded in UTF-8.
			binding.pluginFullDescription.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
			return Unit.INSTANCE;
		}
		// When pluginBinding is null, q51.y is called with its name; if that returns, throw null
		// raises a NullPointerException.
		q51.y("pluginBinding");
		throw null;
	}
}
