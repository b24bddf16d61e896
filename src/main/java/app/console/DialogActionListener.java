/*
 * Dialog button handler that serves two unrelated dialogs. NO_CODE picks the branch and also
 * decides how the untyped first and second fields are cast. With 0, the fields must be a Context
 * and a ConsoleFragment, and the click sends the system's battery-optimisation exemption request
 * for this app's package. Otherwise, they must be a FileListFragment and an AppCompatEditText, and
 * the click hands a new ZipFolderTask to the glide d_2.A helper. A mismatched pairing fails with
 * ClassCastException at the first cast.
 */
package app.console;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.gms.internal.ads.q51;

import java.util.ArrayList;

import app.files.FileListFragment;
import app.files.ZipFolderTask;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int NO_CODE;
    public final Object first;
    public final Object second;

    /**
     * The constructor takes first, then the code, then second, so the code sits between the two
     * objects it governs.
     */
    public DialogActionListener(Object obj, int i, Object obj2) {
        this.NO_CODE = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.NO_CODE) {
            case 0:
                Context context = (Context) this.first;
                androidx.fragment.app.y_2 fragment = (ConsoleFragment) this.second;
                SharedPreferences sharedPreferences = ConsoleFragment.prefs;
                q51.j(context, "$it");
                q51.j(fragment, "this$0");
                try {
                    // The "package:" URI carries this app's package name so the request targets
                    // this app. Any exception thrown by X is caught and ignored, and the click
                    // then just ends.
                    fragment.X(new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", Uri.parse("package:" + context.getPackageName())));
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                FileListFragment zipContents = (FileListFragment) this.first;
                AppCompatEditText input = (AppCompatEditText) this.second;
                ArrayList arrayList = FileListFragment.clipboard;
                q51.j(zipContents, "this$0");
                // The fragment and the dialog's input field are passed together into ZipFolderTask
                // with a null third argument. The task goes to d_2.A along with a
                // DefaultProgressHandler built with 3 and the value f_2.t returns for the
                // fragment.
                com.bumptech.glide.d_2.A(com.bumptech.glide.f_2.t(zipContents), new DefaultProgressHandler(3), new ZipFolderTask(zipContents, input, null), 2);
                return;
        }
    }
}
