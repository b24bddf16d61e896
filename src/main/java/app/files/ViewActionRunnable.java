/*
 * Small runnable whose action selects one UI step on the file list fragment. 0 scrolls the
 * horizontal scroll view fully right, 1 shows the options bar, 2 animates the next layout change
 * inside the list card, and any other value hides the options bar. As a Runnable, it can be posted
 * to run after the current layout pass.
 */
package app.files;

import android.view.View;
import android.widget.HorizontalScrollView;

import com.google.android.gms.internal.ads.q51;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

public final class ViewActionRunnable implements Runnable {
    public final int action;
    public final FileListFragment owner;

    @Override
    public final void run() {
        int i = action;
        FileListFragment fileListFragment = owner;
        switch (i) {
            case 0:
                ArrayList clipboard = fileListFragment.clipboard;
                q51.j(fileListFragment, "this$0");
                HorizontalScrollView scrollView = fileListFragment.getScrollView();
                if (scrollView == null) {
                    q51.y("horizontalScrollView");
                    throw null;
                } else {
                    // 66 is View.FOCUS_RIGHT, so the view scrolls to its right end.
                    scrollView.fullScroll(66);
                    return;
                }
            case 1:
                ArrayList clipboard2 = fileListFragment.clipboard;
                q51.j(fileListFragment, "this$0");
                View optionsBar = fileListFragment.optionsBar;
                if (optionsBar == null) {
                    q51.y("optionsBar");
                    throw null;
                } else {
                    // 0 is View.VISIBLE.
                    optionsBar.setVisibility(0);
                    return;
                }
            case 2:
                ArrayList clipboard3 = fileListFragment.clipboard;
                q51.j(fileListFragment, "this$0");
                MaterialCardView cardView = fileListFragment.listCardView;
                if (cardView == null) {
                    q51.y("listCardView");
                    throw null;
                } else {
                    // This only records the card's current state; changes made to its children
                    // right after this call are animated in the next frame.
                    androidx.transition.TransitionManager.beginDelayedTransition(cardView, new androidx.transition.AutoTransition());
                    return;
                }
            default:
                ArrayList clipboard4 = fileListFragment.clipboard;
                q51.j(fileListFragment, "this$0");
                View optionsBar2 = fileListFragment.optionsBar;
                if (optionsBar2 == null) {
                    q51.y("optionsBar");
                    throw null;
                } else {
                    // 8 is View.GONE, so the bar also gives up its layout space.
                    optionsBar2.setVisibility(8);
                    return;
                }
        }
    }

    public ViewActionRunnable(FileListFragment fileListFragment, int i) {
        this.action = i;
        this.owner = fileListFragment;
    }
}
