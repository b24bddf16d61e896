/*
 * Feeds a RecyclerView from one list in either of two modes fixed by the constructor: the
 * list-taking constructor shows Statistic rows with StatViewHolder, the no-argument one starts
 * empty and shows Version rows with VersionViewHolder. onCreateViewHolder and onBindViewHolder
 * switch on the same kind, so holder type and element type match. updateStats replaces the
 * contents in place and reports the changes through DiffUtil.
 */
package app.serverstats;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.q51;
import com.peltavik.pmmpplugins.R;

import app.plugins.ui.PluginDiffCallback;
import app.serverlist.Version;
import app.serverlist.VersionViewHolder;

import recycler.ItemAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class StatsAdapter extends ItemAdapter
{
    // 0: statistics list, 1: version list
    public final int kind;
    /**
     * Held by reference, not copied: StatsFragment passes its own statsList, so this adapter and
     * the fragment read the same rows.
     */
    public final List stats;

    public StatsAdapter(final ArrayList stats) {
        this.kind = 0;
        q51.j(stats, "stats");
        this.stats = stats;
    }

    @Override
    public final int getItemCount() {
        return this.stats.size();
    }

    @Override
    public final void onBindViewHolder(final ViewHolder holder, final int n) {
        switch (this.kind) {
            case 0: {
                final StatViewHolder statViewHolder = (StatViewHolder)holder;
                // Row n is read from the list on each bind, so a changed value shows on the next
                // rebind of that position.
                final String property = ((Statistic)this.stats.get(n)).property;
                final TextView propertyView = statViewHolder.propertyView;
                propertyView.setText(property);
                final String value = ((Statistic)this.stats.get(n)).value;
                final TextView valueView = statViewHolder.valueView;
                valueView.setText(value);
                return;
            }
            // Any kind other than 0 is treated as the version list.
            default: {
                final VersionViewHolder versionViewHolder = (VersionViewHolder)holder;
                final String name = ((Version)this.stats.get(n)).title;
                versionViewHolder.getVersionText().setText(name);
                // The count follows the literal label, so a downloadCount of 42 shows as
                // "Downloads: 42".
                final String downloads = "Downloads: " + ((Version)this.stats.get(n)).downloadCount;
                q51.i(downloads, "StringBuilder().apply(builderAction).toString()");
                versionViewHolder.getDownloadsText().setText(downloads);
                final String description = ((Version)this.stats.get(n)).description;
                versionViewHolder.getDescriptionText().setText(description);
                return;
            }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(final RecyclerView recyclerView, final int n) {
        switch (this.kind) {
            case 0: {
                q51.j(recyclerView, "parent");
                final View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.stats_list_item, recyclerView, false);
                q51.i(inflate, "from(parent.context).inf\u2026list_item, parent, false)");
                return new StatViewHolder(inflate);
            }
            default: {
                q51.j(recyclerView, "parent");
                final View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.versionitem, recyclerView, false);
                q51.i(inflate, "from(parent.context).inf\u2026rsionitem, parent, false)");
                // Unlike StatViewHolder, the version holder is also given this adapter.
                return new VersionViewHolder(this, inflate);
            }
        }
    }

    public final void updateStats(final List list) {
        q51.j(list, "newList");
        // Locking on the list makes concurrent updateStats calls run one after another.
        synchronized (this.stats) {
            // The diff has to be computed before clear, while this.stats still holds the old rows
            // the callback compares with the new ones; detectMoves is false, so moves are reported
            // as removals and inserts.
            final DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new PluginDiffCallback(this.stats, list), false);
            this.stats.clear();
            this.stats.addAll((Collection)list);
            // Dispatched after the contents are replaced, so rebinds read the new rows.
            diff.dispatchUpdatesTo(this);
        }
    }

    public StatsAdapter() {
        this.kind = 1;
        // Starts empty until updateStats fills it.
        this.stats = new ArrayList();
    }
}
