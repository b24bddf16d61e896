/*
 * Alias the code names: androidx.recyclerview.widget.RecyclerView.Adapter, whose data-set observer the code
 * reaches as the field `observable` (observable.notifyChanged() = notifyDataSetChanged()).
 */
package lists;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final Observable observable = new Observable();

    public final class Observable {
        public void notifyChanged() {
            notifyDataSetChanged();
        }
    }
}
