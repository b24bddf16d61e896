/*
 * Deletes the plugin a user taps in DeletePluginFragment's list. The item's text names a .phar
 * file in a fixed plugins folder, and that file and the plugin_data folder named after it are
 * removed before the item is dropped from the adapter. Once the plugins directory lists nothing
 * that passes PluginFileFilter(3), the fragment's empty-list message is shown.
 */
package app.console;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.gms.internal.ads.q51;

import java.io.File;
import java.util.Collection;

import app.tasks.PluginFileFilter;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Ref;
import strings.StringConcat;
import kotlin.text.StringsKt;

public final class PluginDeleteListener implements AdapterView.OnItemClickListener {
    public final DeletePluginFragment plugins;
    /**
     * Read at click time through the Ref's element, so the update goes to whatever adapter is
     * stored there then; a null element skips the list update.
     */
    public final Ref.ObjectRef adapter;
    public final TextView messageView;

    public PluginDeleteListener(final DeletePluginFragment plugins, final Ref.ObjectRef adapter, final TextView messageView) {
        super();
        this.plugins = plugins;
        this.adapter = adapter;
        this.messageView = messageView;
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        int stable = DeletePluginFragment.STABLE;
        DeletePluginFragment plugin = this.plugins;
        q51.j(plugin, "this$0");
        Ref.ObjectRef adapterHolder = this.adapter;
        q51.j(adapterHolder, "$arrayAdapter");
        q51.j(adapterView, "adapterView");
        plugin.getViewModel();
        String pluginName = adapterView.getItemAtPosition(position).toString();
        q51.j(pluginName, "pluginName");
        File pluginFile = new File("/sdcard/Android/data/com.peltavik.pmmpplugins/files/PocketMine-MP/plugins/".concat(pluginName));
        pluginFile.delete();
        // The name is split on ".phar" to find the data folder: "Foo.phar" gives ["Foo", ""], so
        // plugin_data/Foo is removed. A name without ".phar" is used whole, and split always
        // returns at least one element, so index 0 exists.
        Collection collection = (Collection) StringsKt.split(pluginName, new String[]{".phar"}, false, 0);
        String pluginDataPath = StringConcat.concat("/sdcard/Android/data/com.peltavik.pmmpplugins/files/PocketMine-MP/plugin_data/",
                ((String[]) collection.toArray(new String[0]))[0]);
        try {
            FilesKt.deleteRecursively(new File(pluginDataPath));
        } catch (Exception e) {
            // a failed removal of the plugin's data folder is ignored
        }
        ArrayAdapter arrayAdapter = (ArrayAdapter) adapterHolder.element;
        if (arrayAdapter != null) {
            arrayAdapter.remove(adapterView.getItemAtPosition(position).toString());
        }
        String[] allPlugins = plugin.getViewModel().pluginsDir.list(new PluginFileFilter(3));
        // File.list returns null when the folder is missing or unreadable, and a null listing
        // shows no message.
        if (allPlugins != null && allPlugins.length == 0) {
            TextView showMsg = this.messageView;
            q51.i(showMsg, "showMsg");
            plugin.showNoPluginsMessage(showMsg);
        }
    }
}
