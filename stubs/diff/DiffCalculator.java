/* Alias the code calls: androidx.recyclerview.widget.DiffUtil.calculateDiff under an invented name. */
package diff;

import androidx.recyclerview.widget.DiffUtil;
import recycler.ListDiff;

public final class DiffCalculator {
    private DiffCalculator() {
    }

    public static ListDiff calculate(DiffUtil.Callback callback, boolean detectMoves) {
        return new ListDiff(DiffUtil.calculateDiff(callback, detectMoves));
    }
}
