/*
 * ActionCallback that drives a SetupFragment's outcome screen. onConfirm calls the fragment's
 * navigateToMain. onDismiss turns the same screen into a failure state: it shows the binding's
 * third and fourth buttons, switches the animation to the sad raw resource and plays it, and sets
 * the text view to a failed-download string. The host is declared as SetupHost, but both methods
 * cast it to SetupFragment, so any other implementation fails with ClassCastException.
 */
package app.console;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.peltavik.pmmpplugins.R;

import app.files.ActionCallback;
import ui.LoadingBinding;

public final class ErrorStateCallback implements ActionCallback {
    public final SetupHost host;

    public ErrorStateCallback(SetupHost host) {
        this.host = host;
    }

    @Override
    public final void onConfirm() {
        ((SetupFragment) this.host).navigateToMain();
    }

    @Override
    public final void onDismiss() {
        MaterialButton materialButton;
        // The binding is read again before each step and every view is null-checked, so a missing
        // binding or view skips only that step instead of throwing.
        SetupFragment setupFragment = (SetupFragment) this.host;
        LoadingBinding setupBinding = setupFragment.binding;
        MaterialTextView materialTextView = null;
        if (setupBinding != null) {
            materialButton = (MaterialButton) setupBinding.thirdView;
        } else {
            materialButton = null;
        }
        if (materialButton != null) {
            // 0 is View.VISIBLE, so the two previously hidden buttons become usable.
            materialButton.setVisibility(0);
        }
        SetupFragment setupFragment2 = (SetupFragment) this.host;
        LoadingBinding setupBinding2 = setupFragment2.binding;
        MaterialButton materialButton2 = null;
        if (setupBinding2 != null) {
            materialButton2 = (MaterialButton) setupBinding2.fourthView;
        }
        if (materialButton2 != null) {
            materialButton2.setVisibility(0);
        }
        SetupFragment setupFragment3 = (SetupFragment) this.host;
        LoadingBinding setupBinding3 = setupFragment3.binding;
        if (setupBinding3 != null) {
            LottieAnimationView lottieAnimationView = (LottieAnimationView) setupBinding3.firstView;
            if (lottieAnimationView != null) {
                lottieAnimationView.setAnimation(R.raw.sad);
                lottieAnimationView.playAnimation();
            }
        }
        SetupFragment setupFragment4 = (SetupFragment) this.host;
        LoadingBinding setupBinding4 = setupFragment4.binding;
        if (setupBinding4 != null) {
            materialTextView = (MaterialTextView) setupBinding4.secondView;
        }
        if (materialTextView != null) {
            // If the fragment has no context, the text is set to null, which a TextView shows as
            // empty text.
            Context l = setupFragment.l();
            materialTextView.setText(l != null ? l.getString(R.string.faileddownloadpmmp) : null);
        }
    }
}
