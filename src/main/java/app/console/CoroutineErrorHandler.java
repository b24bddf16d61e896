package app.console;

import com.google.android.gms.internal.ads.nk;

import coroutines.DispatcherHolder;
import coroutines.ExceptionHandler;
import coroutines.context.ContextElementBase;
import coroutines.context.ExecutionContext;

/**
 * Type 0 logs the exception by starting ExceptionLogger on a new scope. Any other type drops the
 * exception without any action.
 */
public final class CoroutineErrorHandler extends ContextElementBase implements ExceptionHandler {
    public final int type;

    public CoroutineErrorHandler(int type) {
        super(nk.F);
        this.type = type;
    }

    @Override
    public final void handleException(ExecutionContext context, Throwable e) {
        switch (type) {
            case 0:
                {
                    kotlinx.coroutines.scheduling.d_2 scheduler = DispatcherHolder.scheduler;
                    com.bumptech.glide.d_2.A(com.bumptech.glide.c_2.a(kotlinx.coroutines.internal.k_2.a), null,
                            new ExceptionLogger(e, null), 3);
                    return;
                }
            default:
                return;
        }
    }
}
