/* Alias the code extends: androidx.recyclerview's RecyclerView.Adapter over the holders of recycler.ViewHolder. */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Adapter extends RecyclerView.Adapter<ViewHolder> {
}
