/*
 * Handles taps on a plugin row. Mode 0 starts an install job for the tapped plugin, and any other
 * mode starts a download of its file. Both read the plugin at the holder's current adapter
 * position, and both do nothing while the adapter has no fragment holder.
 */
package app.plugins.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.q51;
import com.peltavik.pmmpplugins.plugin.Plugin;

import util.PathUtils;

public final class PluginClickListener implements View.OnClickListener {
	public final int mode;
    public final PluginListAdapter adapter;
    public final PluginViewHolder holder;

    public PluginClickListener(PluginListAdapter adapter, PluginViewHolder holder, int mode) {
        this.mode = mode;
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onClick(View launcherClickEffect) {
    	switch (mode) {
			case 0: {
				q51.j(adapter, "this$0");
				q51.j(holder, "this$1");

				FragmentHolder fragmentHolder = adapter.fragmentHolder;
				if (fragmentHolder != null) {
					Plugin plugin = (Plugin) adapter.plugins.get(holder.getAdapterPosition());

					q51.j(plugin, "plugin");

					PluginListFragment fragment = fragmentHolder.host;
					// Runs InstallPluginJob through d_2.A on the scope from f_2.t(fragment), with
					// a mode 1 CrashDialogHandler, so a failure shows the error dialog on the
					// activity from fragment.O().
					com.bumptech.glide.d_2.A(com.bumptech.glide.f_2.t(fragment), new CrashDialogHandler(fragment, 1), new InstallPluginJob(fragment, plugin, null), 2);
				}
			}
			break;
			default: {
				q51.j(adapter, "this$0");
				q51.j(holder, "this$1");

				Plugin plugin = (Plugin) adapter.plugins.get(holder.getAdapterPosition());

				FragmentHolder fragmentHolder = adapter.fragmentHolder;
				if (fragmentHolder != null) {

					q51.j(plugin, "plugin");

					// The saved file name is built by PathUtils.concat from the plugin name and
					// ".phar".
					app.files.DownloadStarter.start(true, new nk(1), 0, true, PathUtils.concat(plugin.getName(), ".phar"), plugin.getDownloadUrl(), (AppCompatActivity) fragmentHolder.host.O());
				}
			}
			break;
		}
	}
}
