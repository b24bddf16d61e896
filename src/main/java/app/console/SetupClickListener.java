/*
 * Click listener for the two setup buttons: kind 0 retries setup, and any other kind skips
 * straight to AllDoneFragment. Retry starts the running animation first. It then starts the server
 * download when the phar file is missing, or otherwise opens the all-done screen through the
 * fragment, which is the same check SetupFragment makes when it is first shown.
 */
package app.console;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.files.CrashDialogErrorHandler;
import app.files.VersionFetchLauncher;

import binding.LoadingBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.peltavik.pmmpplugins.R;

import java.io.File;

public final class SetupClickListener implements View.OnClickListener {
    public final int kind;
    public final SetupFragment fragment;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        SetupFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    int flag = SetupFragment.DEFAULT_FLAG;
                    LoadingBinding binding = fragment.binding;
                    // A null binding or animation view only skips the animation; the file check
                    // and the download still run.
                    if (binding != null) {
                        LottieAnimationView animationView = (LottieAnimationView) binding.progressBar;
                        if (animationView != null) {
                            animationView.setAnimation(R.raw.running);
                            animationView.playAnimation();
                        }
                    }
                    AppCompatActivity activity = (AppCompatActivity) fragment.O();
                    // Download the server only when the phar is not there yet
                    if (!new File("/sdcard/Android/data/com.peltavik.pmmpplugins/files/PocketMine-MP/PocketMine-MP.phar")
                            .exists()) {
                        // The one ErrorStateCallback, wrapping the fragment, is given to both the
                        // CrashDialogErrorHandler and the VersionFetchLauncher.
                        ErrorStateCallback callback = new ErrorStateCallback(fragment);
                        com.bumptech.glide.d_2.A(com.bumptech.glide.f_2.t(activity), new CrashDialogErrorHandler(callback),
                                new VersionFetchLauncher(false, callback, activity, null), 2);
                    } else {
                        fragment.openAllDone();
                    }
                    return;
                }
            default:
                {
                    // Builds the same transaction as SetupFragment.openAllDone but does not call
                    // it.
                    int flag = SetupFragment.DEFAULT_FLAG;
                    FragmentManager fragmentManager = fragment.n();
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                    transaction.i(R.id.mainFragment, new AllDoneFragment());
                    transaction.e(false);
                    return;
                }
        }
    }

    public SetupClickListener(SetupFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
