/*
 * Lets DiffUtil compare two snapshots of either plugins or versions. The constructor used fixes
 * the mode, and each callback casts the list elements to match it. Plugins are the same item when
 * their ids match and unchanged when their names match; versions use version for identity and
 * title for contents.
 */
package app.plugins.ui;

import com.google.android.gms.internal.ads.q51;
import com.peltavik.pmmpplugins.plugin.Plugin;

import app.serverlist.Version;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

public final class PluginDiffCallback extends DiffUtil.Callback {
    public final int mode;
    public final List oldList;
    public final List newList;

    /**
     * Mode 0 (plugins), chosen when both arguments are statically typed ArrayList, as in
     * PluginListAdapter.updatePlugins.
     */
    public PluginDiffCallback(ArrayList arrayList, ArrayList arrayList2) {
        mode = 0;
        q51.j(arrayList, "oldPluginsList");
        oldList = arrayList;
        newList = arrayList2;
    }

    public final int getNewListSize() {
        int i = mode;
        List list = newList;
        switch (i) {
            case 0:
                return list.size();
            default:
                return list.size();
        }
    }

    public final int getOldListSize() {
        int i = mode;
        List list = oldList;
        switch (i) {
            case 0:
                return list.size();
            default:
                return list.size();
        }
    }

    /**
     * Example: old id "a" named "X" against new id "a" named "Y" is the same item with changed
     * contents, so DiffUtil reports a change rather than a removal plus an insertion.
     */
    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        int i3 = mode;
        List list = newList;
        List list2 = oldList;
        switch (i3) {
            case 0:
                return q51.b(((Plugin) list2.get(i)).getId(), ((Plugin) list.get(i2)).getId());
            default:
                return ((Version) list2.get(i)).version == ((Version) list.get(i2)).version;
        }
    }

    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        int i3 = mode;
        List list = newList;
        List list2 = oldList;
        switch (i3) {
            case 0:
                return q51.b(((Plugin) list2.get(i)).getName(), ((Plugin) list.get(i2)).getName());
            default:
                return q51.b(((Version) list2.get(i)).title, ((Version) list.get(i2)).title);
        }
    }

    /**
     * Mode 1 (versions), picked for arguments typed as List rather than ArrayList.
     */
    public PluginDiffCallback(List list, List list2) {
        mode = 1;
        q51.j(list, "oldVersionsList");
        q51.j(list2, "newVersionsList");
        oldList = list;
        newList = list2;
    }
}
