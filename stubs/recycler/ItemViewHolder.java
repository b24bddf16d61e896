/* Alias the code extends: androidx.recyclerview.widget.RecyclerView.ViewHolder under an invented name. */
package recycler;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
