/*
 * Drop-down list adapter that shows one Plugin's version string per row, built from the
 * version_spinner_item layout. getDropDownView delegates to getView, so the open list and the
 * selected row are built the same way.
 */
package app.plugins.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.ads.q51;
import com.google.android.material.textview.MaterialTextView;
import com.peltavik.pmmpplugins.R;
import com.peltavik.pmmpplugins.plugin.Plugin;

public final class PluginVersionAdapter extends ArrayAdapter {
    /**
     * Same array that is passed to the superclass, so position indexes both; every position must
     * be below its length.
     */
    public final Plugin[] versions;
    public PluginVersionAdapter(FragmentActivity context, Plugin[] items) {
        super(context, R.layout.version_spinner_item, items);
        q51.j(items, "versions");
        versions = items;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        q51.j(parent, "parent");
        return getView(position, convertView, parent);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        q51.j(parent, "parent");
        View itemView = convertView;
        if (itemView == null) {
            // Inflated with no parent; a reused row gets this position's version below too.
            itemView = View.inflate(getContext(), R.layout.version_spinner_item, null);
            q51.i(itemView, "inflate(context,R.layout\u2026ersion_spinner_item,null)");
        }
        View findViewById = itemView.findViewById(R.id.version);
        MaterialTextView versionView = (MaterialTextView) findViewById;
        // If the inflated or reused row has no version view, it is returned without text.
        if (versionView != null) {
            versionView.setText(versions[position].getVersion());
        }
        return itemView;
    }
}
