/*
 * Holds the two text views of one statistics row, looked up once when the holder is made so
 * binding only sets their text.
 */
package app.serverstats;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.ads.q51;
import com.peltavik.pmmpplugins.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class StatViewHolder extends ViewHolder
{
    public final TextView propertyView;
    public final TextView valueView;

    public StatViewHolder(final View itemView) {
        super(itemView);
        // Both ids come from the stats_list_item layout that StatsAdapter inflates for this
        // holder.
        final View viewById = itemView.findViewById(R.id.property);
        q51.i(viewById, "itemView.findViewById(R.id.property)");
        this.propertyView = (TextView)viewById;
        final View viewById2 = itemView.findViewById(R.id.value);
        q51.i(viewById2, "itemView.findViewById(R.id.value)");
        this.valueView = (TextView)viewById2;
    }
}
