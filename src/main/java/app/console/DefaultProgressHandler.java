package app.console;

import android.util.Log;

import com.google.android.gms.internal.ads.nk;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Coroutine exception handler of the background jobs that report nothing back: kind 3 the zipping
 * of the file list's selection, kind 4 the update check. The failure is logged and dropped, so it
 * does not end the app.
 */
public final class DefaultProgressHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int kind;

    public DefaultProgressHandler(int kind) {
        super(nk.F);
        this.kind = kind;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Log.w("DefaultProgressHandler", "background job " + kind + " failed", exception);
    }
}
