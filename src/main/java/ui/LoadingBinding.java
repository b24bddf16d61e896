package ui;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding shared by the layouts with a root and four bound views; tag tells which layout: 12 the
 * all-done screen, 13 the first-run setup (layout_loaddata), 15 the version manager.
 */
public class LoadingBinding {
    public final ConstraintLayout root;
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;
    public final Object fourthView;
    public final int tag;

    public LoadingBinding(ConstraintLayout root, Object firstView, Object secondView, Object thirdView, Object fourthView, int tag) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.tag = tag;
    }

    public final ConstraintLayout getRoot() {
        return root;
    }
}
