package app.files;

import com.google.android.gms.internal.ads.nk;

/**
 * Coroutine exception handler that reports dismissal to the host, then cancels the dialog held in
 * the shared reference if there is one.
 */
public final class DialogDismissErrorHandler extends coroutines.context.AbstractContextElement implements coroutines.core.ExceptionHandler {
    public final ActionCallback host;
    public final refs.ObjectRef dialogRef;

    public DialogDismissErrorHandler(ActionCallback host, refs.ObjectRef dialogRef) {
        super(nk.F);
        this.host = host;
        this.dialogRef = dialogRef;
    }

    @Override
    public final void handleException(coroutines.context.CoroutineContext coroutineContext, Throwable exception) {
        this.host.onDismiss();
        refs.ObjectRef dialogRef = this.dialogRef;
        appcompat.CompatDialog dialog = (appcompat.CompatDialog) dialogRef.value;
        // The reference may still be empty or the dialog already closed, so only a showing dialog
        // is cancelled.
        if (dialog != null && dialog.isShowing()) {
            ((appcompat.CompatDialog) dialogRef.value).cancel();
        }
    }
}
