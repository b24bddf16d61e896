/* Alias the code extends: androidx.recyclerview's RecyclerView.ViewHolder under an invented package. */
package recycler;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
