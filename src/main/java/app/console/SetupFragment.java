/*
 * First-run setup screen. onCreateView binds the loading layout by hand and throws as soon as a
 * required view is missing. onViewCreated turns on analytics, hides the bottom navigation bar and
 * the action bar, and wires the retry and skip buttons to SetupClickListener. It then starts the
 * server download, or moves on to AllDoneFragment when the server phar already exists. openAllDone
 * is the step used both here and by SetupClickListener's retry to reach the all-done screen.
 */
package app.console;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.files.CrashDialogErrorHandler;
import app.files.VersionFetchLauncher;

import binding.LoadingBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.peltavik.pmmpplugins.R;

import coroutines.Helpers;

import java.io.File;

public final class SetupFragment extends androidx.fragment.app.y_2 implements SetupHost {
    public static final int DEFAULT_FLAG;
    /**
     * Null until onCreateView succeeds; onViewCreated and the listeners check it before use.
     */
    public LoadingBinding binding;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_loaddata, container, false);
        // missingId always names the next view to look up, so when a lookup returns null it
        // already holds that view's id. If retrySetup is absent, the first two lookups succeed,
        // missingId is R.id.retrySetup, and the exception names that resource.
        int missingId = R.id.animationLoadingSetup;
        LottieAnimationView animationView = (LottieAnimationView) Helpers.findChildViewById(view,
                R.id.animationLoadingSetup);
        if (animationView != null) {
            missingId = R.id.loadingSetupStatus;
            MaterialTextView statusText = (MaterialTextView) Helpers.findChildViewById(view, R.id.loadingSetupStatus);
            if (statusText != null) {
                missingId = R.id.retrySetup;
                MaterialButton retryButton = (MaterialButton) Helpers.findChildViewById(view, R.id.retrySetup);
                if (retryButton != null) {
                    missingId = R.id.skipSetup;
                    MaterialButton skipButton = (MaterialButton) Helpers.findChildViewById(view, R.id.skipSetup);
                    if (skipButton != null) {
                        // The binding is stored and its root returned only when all four views
                        // were found.
                        ConstraintLayout root = (binding = new LoadingBinding((ConstraintLayout) view, animationView,
                                statusText, retryButton, skipButton, 13)).getRoot();
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Context context = l();
        // Analytics collection is enabled only when a context is available; without one both calls
        // are skipped.
        if (context != null) {
            com.bumptech.glide.f_2.r().a(false);
            FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(true);
        }
        // The bottom navigation bar is hidden with visibility 8 (View.GONE) only if both the
        // activity and the bar exist.
        Activity activity = j();
        View navigationBar;
        if (activity != null) {
            navigationBar = (BottomNavigationView) activity.findViewById(R.id.bottomNavigationBar);
        } else {
            navigationBar = null;
        }
        if (navigationBar != null) {
            navigationBar.setVisibility(8);
        }
        ActionBar actionBar = ((AppCompatActivity) O()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // Retry gets kind 0 and skip gets kind 1 of SetupClickListener.
        LoadingBinding binding = this.binding;
        if (binding != null) {
            View retryButton = (MaterialButton) binding.retryButton;
            if (retryButton != null) {
                retryButton.setOnClickListener(new SetupClickListener(this, 0));
            }
        }
        LoadingBinding binding2 = this.binding;
        if (binding2 != null) {
            View skipButton = (MaterialButton) binding2.skipButton;
            if (skipButton != null) {
                skipButton.setOnClickListener(new SetupClickListener(this, 1));
            }
        }
        AppCompatActivity compatActivity = (AppCompatActivity) O();
        // Download the server only when the phar is not there yet
        if (!new File("/sdcard/Android/data/com.peltavik.pmmpplugins/files/PocketMine-MP/PocketMine-MP.phar").exists()) {
            // The callback wraps this fragment; the download starts only when the phar file is
            // absent, and otherwise the all-done screen opens at once.
            ErrorStateCallback callback = new ErrorStateCallback(this);
            com.bumptech.glide.d_2.A(com.bumptech.glide.f_2.t(compatActivity), new CrashDialogErrorHandler(callback),
                    new VersionFetchLauncher(false, callback, compatActivity, null), 2);
        } else {
            openAllDone();
        }
    }

    /**
     * Builds a transaction on n(), passes R.id.mainFragment and a new AllDoneFragment to i, then
     * calls e(false); each call creates a fresh AllDoneFragment.
     */
    public final void openAllDone() {
        FragmentManager fragmentManager = n();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.i(R.id.mainFragment, new AllDoneFragment());
        transaction.e(false);
    }

    /** The first-run download is done (ErrorStateCallback.onConfirm): the all-done screen follows. */
    public final void navigateToMain() {
        openAllDone();
    }
}
