/*
 * Backs up or restores the server folder kept under the app's external files directory, depending
 * on the mode chosen when the listener is built. Mode 0 copies the server folder into a backup
 * folder beside it, creating the backup folder first if it is absent, and then shows a snackbar on
 * the given view. Any other mode copies the backup folder back over the server folder, and only
 * when a backup exists. In both modes a copy failure is caught and reported in an error dialog
 * built on the context, so the context must be an Activity.
 */
package app.files;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.gms.internal.ads.q51;
import com.peltavik.pmmpplugins.R;

import java.io.File;

/**
 * Mode, view and context are final and set in the constructor, so a given instance performs the
 * same action on every click.
 */
public final class BackupRestoreClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects backup; every other value selects restore.
     */
    public final int mode;
    public final View view;
    public final Context context;

    /**
     * The dialog and the pressed button index are ignored; only the mode decides what happens.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int mode = this.mode;
        View view = this.view;
        Context context = this.context;
        switch (mode) {
            case 0:
                q51.j(context, "$context");
                // The boolean result of mkdir is not checked, and the copy below runs either way.
                if (!new File("/sdcard/Android/data/com.peltavik.pmmpplugins/files/backup").exists()) {
                    new File("/sdcard/Android/data/com.peltavik.pmmpplugins/files/backup").mkdir();
                    try {
                        // copyDirectory merges into the destination: same-named files are
                        // overwritten and files found only in the backup are kept.
                        org.apache.commons.io.FileUtils.copyDirectory(new File("/sdcard/Android/data/com.peltavik.pmmpplugins/files/PocketMine-MP"), new File("/sdcard/Android/data/com.peltavik.pmmpplugins/files/backup"));
                        q51.g(view);
                        // 3000 is the snackbar duration in milliseconds.
                        com.google.android.material.snackbar.Snackbar.make(view, view.getResources().getText(R.string.backupdone), 3000).show();
                    } catch (Exception exception) {
                        // The context must be an Activity here, and this cast is not covered by
                        // any further try.
                        Activity activity = (Activity) context;
                        dialogs.AlertDialogBuilder builder = new dialogs.AlertDialogBuilder(activity);
                        builder.setTitle("Error");
                        builder.setMessage("An error occured with the following crash: <\n\n\n" + exception.getMessage() + ".\n\n\n Please report this error on our Discord server or send us an email.");
                        // The dialog is shown only while the activity is alive; on a destroyed
                        // activity the error is dropped without a message.
                        if (!activity.isDestroyed()) {
                            builder.create().show();
                        }
                    }
                } else {
                    // Runs when the backup folder already exists, so a repeat backup overwrites
                    // earlier copies of same-named files.
                    try {
                        org.apache.commons.io.FileUtils.copyDirectory(new File("/sdcard/Android/data/com.peltavik.pmmpplugins/files/PocketMine-MP"), new File("/sdcard/Android/data/com.peltavik.pmmpplugins/files/backup"));
                        q51.g(view);
                        com.google.android.material.snackbar.Snackbar.make(view, view.getResources().getText(R.string.backupdone), 3000).show();
                    } catch (Exception exception) {
                        Activity activity = (Activity) context;
                        dialogs.AlertDialogBuilder builder = new dialogs.AlertDialogBuilder(activity);
                        builder.setTitle("Error");
                        builder.setMessage("An error occured with the following crash: <\n\n\n" + exception.getMessage() + ".\n\n\n Please report this error on our Discord server or send us an email.");
                        if (!activity.isDestroyed()) {
                            builder.create().show();
                        }
                    }
                }
                return;
            default:
                q51.j(context, "$context");
                // With no backup folder, restore does nothing and shows no message.
                if (new File("/sdcard/Android/data/com.peltavik.pmmpplugins/files/backup").exists()) {
                    try {
                        // The copy direction is reversed here: files in the server folder are
                        // overwritten from the backup, and files created after the backup remain.
                        org.apache.commons.io.FileUtils.copyDirectory(new File("/sdcard/Android/data/com.peltavik.pmmpplugins/files/backup"), new File("/sdcard/Android/data/com.peltavik.pmmpplugins/files/PocketMine-MP"));
                        // Unlike backup, a null view here only skips the confirmation snackbar.
                        if (view != null) {
                            // The content view is an ancestor of the views a screen hands in, so the
                            // search starts at the window's root.
                            view = view.getRootView();
                            View findViewById = view.findViewById(android.R.id.content);
                            // The snackbar attaches to the content view found under the root, not
                            // to the view that was passed in.
                            com.google.android.material.snackbar.Snackbar.make(findViewById, findViewById.getResources().getText(R.string.restoredone), 3000).show();
                        }
                    } catch (Exception exception) {
                        Activity activity = (Activity) context;
                        dialogs.AlertDialogBuilder builder = new dialogs.AlertDialogBuilder(activity);
                        builder.setTitle("Error");
                        builder.setMessage("An error occured with the following crash: <\n\n\n" + exception.getMessage() + ".\n\n\n Please report this error on our Discord server or send us an email.");
                        if (!activity.isDestroyed()) {
                            builder.create().show();
                        }
                    }
                }
                return;
        }
    }

    public BackupRestoreClickListener(int mode, Context context, View view) {
        this.mode = mode;
        this.view = view;
        this.context = context;
    }
}
