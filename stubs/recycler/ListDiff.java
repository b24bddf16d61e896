/* Alias the code names: androidx.recyclerview.widget.DiffUtil.DiffResult (dispatchTo = dispatchUpdatesTo). */
package recycler;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

public final class ListDiff {
    public final DiffUtil.DiffResult result;

    public ListDiff(DiffUtil.DiffResult result) {
        this.result = result;
    }

    public void dispatchTo(RecyclerView.Adapter adapter) {
        result.dispatchUpdatesTo(adapter);
    }
}
