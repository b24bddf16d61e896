/*
 * Coroutine exception handler that, on any uncaught exception, calls onDismiss on its
 * ActionCallback and then cancels the dialog held in a shared reference, if that dialog is
 * showing.
 */
package app.files;

import android.app.Dialog;

import com.google.android.gms.internal.ads.nk;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Ref;

public final class DialogDismissErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
    public final ActionCallback host;
    /**
     * The reference is shared with the launching code, so the handler acts on whatever dialog was
     * stored there when the exception arrives, which may still be null.
     */
    public final Ref.ObjectRef dialogRef;

    public DialogDismissErrorHandler(ActionCallback host, Ref.ObjectRef dialogRef) {
        super(nk.F);
        this.host = host;
        this.dialogRef = dialogRef;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
        this.host.onDismiss();
        Ref.ObjectRef dialogRef = this.dialogRef;
        Dialog dialog = (Dialog) dialogRef.element;
        // The isShowing check skips a dialog that was never shown or is already closed.
        if (dialog != null && dialog.isShowing()) {
            ((Dialog) dialogRef.element).cancel();
        }
    }
}
