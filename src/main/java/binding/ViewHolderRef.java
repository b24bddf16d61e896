package binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding shared by the layouts with a root and five bound views; bindingId tells which layout:
 * 9 the file editor, 10 the statistics screen (stats_list).
 */
public class ViewHolderRef {
    public final ConstraintLayout root;
    public final int bindingId;
    /** Statistics: the port-check button (R.id.checkPort). */
    public final Object checkPortButton;
    public final Object button;
    /** Statistics: the load chart (R.id.lineChart). */
    public final Object lineChart;
    /** Statistics: the card around the chart (R.id.materialCardView6). */
    public final Object materialCardView;
    /** Statistics: the list of rows (R.id.stats_list). */
    public final Object statsListView;
    /** Statistics: the loading indicator (R.id.statsLoading). */
    public final Object progressIndicator;

    public ViewHolderRef(ConstraintLayout root, Object firstView, Object secondView, Object thirdView, Object fourthView, Object fifthView, int bindingId) {
        this.root = root;
        this.bindingId = bindingId;
        this.checkPortButton = firstView;
        this.button = firstView;
        this.lineChart = secondView;
        this.materialCardView = thirdView;
        this.statsListView = fourthView;
        this.progressIndicator = fifthView;
    }
}
