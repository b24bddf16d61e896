/*
 * Coroutine exception handler with two behaviours, chosen by which constructor is used. When it
 * wraps an ActionCallback, it only calls onDismiss on it. When it wraps a VersionManagerFragment,
 * it logs the exception and shows an error dialog on the fragment's context, if one is available.
 */
package app.files;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.ads.nk;

import kotlin.coroutines.CoroutineContext;

import app.serverlist.VersionManagerFragment;

public final class CrashDialogErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
    public final int mode;
    /**
     * Holds an ActionCallback in mode 0 and a VersionManagerFragment in mode 1; handleException
     * casts it by mode, so the two must match.
     */
    public final Object target;

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            // In this mode the exception itself is neither logged nor shown.
            case 0:
                ((ActionCallback) target).onDismiss();
                return;
            default:
                Log.e("erff", exception.toString());
                VersionManagerFragment fragment = (VersionManagerFragment) target;
                // The context stays null unless fragment.t() returns true, and a null context
                // means no dialog is shown.
                Context context = null;
                if (fragment.t()) {
                    context = fragment.Q();
                }

                if (context != null) {
                    // A non-null context must be an Activity for this cast to succeed.
                    Activity activity = (Activity) context;
                    dialogs.AlertDialogBuilder builder = new dialogs.AlertDialogBuilder(activity);
                    builder.setTitle("Error");
                    builder.setMessage("An error occured with the following crash: <\n\n\n" + exception.getMessage() + ".\n\n\n Please report this error on our Discord server or send us an email.");
                    if (!activity.isDestroyed()) {
                        builder.create().show();
                    }
                }
                return;
        }
    }

    public CrashDialogErrorHandler(ActionCallback target) {
        super(nk.F);
        this.mode = 0;
        this.target = target;
    }

    public CrashDialogErrorHandler(VersionManagerFragment fragment) {
        super(nk.F);
        this.mode = 1;
        this.target = fragment;
    }
}
