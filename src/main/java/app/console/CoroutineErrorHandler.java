/*
 * Coroutine exception handler whose type chooses the reaction. For type 0, an ExceptionLogger for
 * the caught throwable goes to d_2.A along with a scope on the main dispatcher; every other type
 * drops the exception.
 */
package app.console;

import com.google.android.gms.internal.ads.nk;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int type;

    public CoroutineErrorHandler(int type) {
        super(nk.F);
        this.type = type;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable e) {
        switch (type) {
            case 0:
                {
                    com.bumptech.glide.d_2.A(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), null,
                            new ExceptionLogger(e, null), 3);
                    return;
                }
            // Any type other than 0 returns without using e.
            default:
                return;
        }
    }
}
