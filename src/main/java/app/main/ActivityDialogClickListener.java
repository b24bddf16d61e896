package app.main;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwner;
import androidx.preference.PreferenceManager;

import com.google.android.gms.internal.ads.nk;

import app.files.CrashDialogErrorHandler;
import app.files.VersionFetchLauncher;

/**
 * Buttons of the update prompt. Kind 1 downloads the newest server phar (the same fetch as the
 * first-run setup, with its progress dialog); kind 2 turns the update check off for good.
 */
public final class ActivityDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ActivityDialogClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1: {
                nk callback = new nk(3);
                com.bumptech.glide.d_2.A(com.bumptech.glide.f_2.t((LifecycleOwner) activity), new CrashDialogErrorHandler(callback),
                        new VersionFetchLauncher(true, callback, activity, null), 2);
                return;
            }
            default:
                // "check_updates" is the default preferences' switch that the home screen reads
                // before it checks for an update.
                PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("check_updates", false).apply();
                return;
        }
    }
}
