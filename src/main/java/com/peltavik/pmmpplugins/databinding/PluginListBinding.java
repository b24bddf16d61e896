/*
 * Inflates R.layout.plugin_list and, in the private constructor, looks up the list, the search
 * field and the loading view under the returned root, once per binding.
 */
package com.peltavik.pmmpplugins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.peltavik.pmmpplugins.R;

/** View binding of res/layout/plugin_list.xml: the plugin rows, the search field and the loading view. */
public final class PluginListBinding {
    public final View root;
    public final RecyclerView pluginList;
    public final EditText pluginsearchinputfield;
    public final View pluginListLoading;

    /**
     * Any of the three fields is null if its id is absent from the inflated tree.
     */
    private PluginListBinding(View root) {
        this.root = root;
        this.pluginList = root.findViewById(R.id.pluginList);
        this.pluginsearchinputfield = root.findViewById(R.id.pluginsearchinputfield);
        this.pluginListLoading = root.findViewById(R.id.pluginListLoading);
    }

    public View getRoot() {
        return root;
    }

    /**
     * As in the detail binding, attaching to a parent makes root the parent itself, since
     * LayoutInflater.inflate returns it in that case.
     */
    public static PluginListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new PluginListBinding(inflater.inflate(R.layout.plugin_list, parent, attachToParent));
    }
}
