package app.files;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.d_2;
import com.bumptech.glide.f_2;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.peltavik.pmmpplugins.R;

import kotlin.jvm.internal.Ref;

/** The download starter: a file download with its progress dialog. */
public final class DownloadStarter {
    private DownloadStarter() {
    }

    /**
     * Downloads url with a progress dialog (R.layout.plugin_versions_download_layout): a plugin into
     * plugins/fileName, else the server's PocketMine-MP.phar, whose version is then stored as
     * current_version. The dialog can be dismissed by the user when cancelable is set. onDone hears
     * onConfirm when the file is written and onDismiss when the download fails.
     */
    public static void start(boolean cancelable, ActionCallback onDone, int version, boolean isPlugin, String fileName, String url, Activity activity) {
        View layout = LayoutInflater.from(activity).inflate(R.layout.plugin_versions_download_layout, null, false);
        LinearProgressIndicator progress = layout.findViewById(R.id.downloadProgress);
        progress.setIndeterminate(false);
        Ref.ObjectRef progressRef = new Ref.ObjectRef();
        progressRef.element = progress;
        Ref.ObjectRef percentRef = new Ref.ObjectRef();
        percentRef.element = layout.findViewById(R.id.downloadPercent);
        Ref.ObjectRef countRef = new Ref.ObjectRef();
        countRef.element = layout.findViewById(R.id.downloadCount);

        AlertDialog dialog = new MaterialAlertDialogBuilder(activity)
                .setTitle(isPlugin ? fileName : "PocketMine-MP.phar")
                .setView(layout)
                .setCancelable(cancelable)
                .create();
        Ref.ObjectRef dialogRef = new Ref.ObjectRef();
        dialogRef.element = dialog;
        dialog.show();

        String name = fileName != null ? fileName : "PocketMine-MP.phar";
        d_2.A(f_2.t((LifecycleOwner) activity), new DialogDismissErrorHandler(onDone, dialogRef),
                new DownloadLauncher(url, isPlugin, name, dialogRef, version, activity, onDone, progressRef, percentRef, countRef), 2);
    }
}
