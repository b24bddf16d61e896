package binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The same binding as ui.LoadingBinding, with the names its setup (tag 13) and version-manager (tag 15)
 * users give the bound views.
 */
public final class LoadingBinding extends ui.LoadingBinding {
    /** Setup: the Lottie animation. */
    public final Object progressBar;
    /** Setup: the retry button. */
    public final Object retryButton;
    /** Setup: the skip button. */
    public final Object skipButton;
    /** Version manager: the progress indicator. */
    public final Object progressIndicator;
    /** Version manager: the search field. */
    public final Object searchInput;

    public LoadingBinding(ConstraintLayout root, Object firstView, Object secondView, Object thirdView, Object fourthView, int tag) {
        super(root, firstView, secondView, thirdView, fourthView, tag);
        this.progressBar = firstView;
        this.retryButton = thirdView;
        this.skipButton = fourthView;
        this.progressIndicator = firstView;
        this.searchInput = thirdView;
    }
}
