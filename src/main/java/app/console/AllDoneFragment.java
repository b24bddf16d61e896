/*
 * Fragment that inflates layout_alldone, hides the host activity's bottom navigation bar and
 * action bar, requests a consent information update through the User Messaging Platform, and wires
 * its two buttons to AllDoneClickListener. A is the view-creation step: it looks up four required
 * child views by ID and stores them in a LoadingBinding in the binding field. J runs afterwards on
 * the created view and reads that binding to attach the listeners, and the listeners read the same
 * field again when clicked. The host must be an AppCompatActivity, because J casts O() to that
 * type twice.
 */
package app.console;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.q51;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.peltavik.pmmpplugins.R;

import consent.ConsentListener;
import core.HomeBinding;
import settings.ComponentSettings;
import ui.LoadingBinding;

import java.util.concurrent.Executor;

public final class AllDoneFragment extends androidx.fragment.app.y_2 {
    public static final int NO_CODE = 0;
    /**
     * Assigned by A once all four required views are found, so it stays null if A threw. J reads
     * firstView as the invite button and fourthView as the start button.
     */
    public LoadingBinding binding;

    @Override
    public final View A(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        q51.j(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.layout_alldone, viewGroup, false);
        // i always holds the ID currently being looked up, so the exception at the end names the
        // first view that was missing. For example, if the animation view is absent, i was last
        // set to lottieAnimationView2.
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
                        // Slot order matters: J casts firstView to MaterialButton and fourthView
                        // to FloatingActionButton, so the invite button must stay first and the
                        // start button fourth.
                        this.binding = new LoadingBinding((ConstraintLayout) inflate, materialButton, lottieAnimationView, materialTextView, floatingActionButton, 12);
                        ConstraintLayout root = this.binding.getRoot();
                        q51.i(root, "binding!!.root");
                        return root;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null. getResourceName turns the ID
        // held in i into its full resource name for the message.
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
            // 8 is View.GONE, so the bar takes no space while this screen is shown. The start
            // button's listener sets it back to visible.
            bottomNavigationView.setVisibility(8);
        }
        // O() is cast to AppCompatActivity, so the fragment must be hosted by one.
        ActionBar actionBar = ((AppCompatActivity) O()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // Request a consent status update on the consent executor
        AppCompatActivity host = (AppCompatActivity) O();
        // A consent update is requested each time this view is created. Under the UMP API, the
        // third argument of requestConsentInfoUpdate receives the success callback and the fourth
        // receives the failure callback.
        ConsentInformation consentManager = UserMessagingPlatform.getConsentInformation(host);
        q51.g(consentManager);
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        ConsentListener listener = new ConsentListener(host);
        ComponentSettings componentSettings = new ComponentSettings(28);
        consentManager.requestConsentInfoUpdate(host, params, listener, componentSettings);
        // The update finishes asynchronously, so this read reflects the status that was stored
        // before the request above completed.
        consentManager.getConsentStatus();
        LoadingBinding loadingBinding = this.binding;
        if (loadingBinding != null) {
            MaterialButton materialButton = (MaterialButton) loadingBinding.firstView;
            if (materialButton != null) {
                // Listener code 0 opens the invite link. Code 1 below restores the navigation bar
                // and switches to ManagementFragment.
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
