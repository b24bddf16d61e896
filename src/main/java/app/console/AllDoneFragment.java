package app.console;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.q51;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.peltavik.pmmpplugins.R;

import compat.CompatActionBar;
import compat.CompatActivity;
import consent.ConsentListener;
import core.ConsentComponent;
import core.ConsentManager;
import core.HomeBinding;
import request.RequestParams;
import settings.ComponentSettings;
import state.AppState;
import tasks.ConsentRequester;
import ui.LoadingBinding;
import work.ConsentUpdateTask;

import java.util.concurrent.Executor;

/**
 * This is the final setup screen. It hides the bottom navigation and action bar, asks for a
 * consent status update and wires the Discord and start buttons.
 */
public final class AllDoneFragment extends androidx.fragment.app.y_2 {
    public static final int NO_CODE = 0;
    public LoadingBinding binding;

    @Override
    public final View A(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        q51.j(layoutInflater, "inflater");
        // Every child view is required. i holds the ID being looked up, so the exception names the
        // first one missing.
        View inflate = layoutInflater.inflate(R.layout.layout_alldone, viewGroup, false);
        int i = R.id.discordjoinbutton;
        MaterialButton materialButton = (MaterialButton) y9.t_2.g(inflate, R.id.discordjoinbutton);
        if (materialButton != null) {
            i = R.id.lottieAnimationView2;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) y9.t_2.g(inflate, R.id.lottieAnimationView2);
            if (lottieAnimationView != null) {
                i = R.id.materialTextView3;
                MaterialTextView materialTextView = (MaterialTextView) y9.t_2.g(inflate, R.id.materialTextView3);
                if (materialTextView != null) {
                    i = R.id.startButton;
                    FloatingActionButton floatingActionButton = (FloatingActionButton) y9.t_2.g(inflate, R.id.startButton);
                    if (floatingActionButton != null) {
                        // J relies on this slot order: firstView is the Discord button and
                        // fourthView the start button.
                        this.binding = new LoadingBinding((ConstraintLayout) inflate, materialButton, lottieAnimationView, materialTextView, floatingActionButton, 12);
                        ConstraintLayout root = this.binding.getRoot();
                        q51.i(root, "binding!!.root");
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void J(View view, Bundle bundle) {
        View view2;
        q51.j(view, "view");
        Activity activity = j();
        if (activity != null) {
            view2 = activity.findViewById(R.id.bottomNavigationBar);
        } else {
            view2 = null;
        }
        BottomNavigationView bottomNavigationView = (BottomNavigationView) view2;
        if (bottomNavigationView != null) {
            // 8 is View.GONE. The start button's listener sets it back to VISIBLE (0).
            bottomNavigationView.setVisibility(8);
        }
        // O() is cast to CompatActivity, so the fragment must be hosted by one.
        CompatActivity compatActivity = (CompatActivity) O();
        CompatActionBar actionBar = compatActivity.getCompatActionBar();
        // The bar is only hidden when it is shown, which avoids a redundant visibility refresh.
        if (actionBar != null && !actionBar.hidden) {
            actionBar.hidden = true;
            actionBar.refreshVisibility(false);
        }
        // Request a consent status update on the consent executor
        CompatActivity host = (CompatActivity) O();
        ConsentManager consentManager = (ConsentManager) ((ConsentComponent) HomeBinding.obtain(host).versionmanager).provide();
        // The manager is also published in AppState.consent, and the status read below goes
        // through that field.
        AppState.consent = consentManager;
        q51.g(consentManager);
        RequestParams builder = new RequestParams();
        RequestParams params = new RequestParams(builder);
        ConsentListener listener = new ConsentListener(host);
        ComponentSettings componentSettings = new ComponentSettings(28);
        ConsentRequester requester = consentManager.requester;
        ((Executor) requester.executor).execute(new ConsentUpdateTask(requester, host, params, listener, componentSettings));
        ConsentManager current = AppState.consent;
        q51.g(current);
        current.store.preferences.getInt("consent_status", 0);
        LoadingBinding loadingBinding = this.binding;
        if (loadingBinding != null) {
            MaterialButton materialButton = (MaterialButton) loadingBinding.firstView;
            if (materialButton != null) {
                // Code 0 opens Discord. Code 1 restores the navigation and replaces this screen
                // with ManagementFragment.
                materialButton.setOnClickListener(new AllDoneClickListener(this, 0));
            }
        }
        LoadingBinding loadingBinding2 = this.binding;
        if (loadingBinding2 != null) {
            FloatingActionButton floatingActionButton = (FloatingActionButton) loadingBinding2.fourthView;
            if (floatingActionButton != null) {
                floatingActionButton.setOnClickListener(new AllDoneClickListener(this, 1));
            }
        }
    }
}
