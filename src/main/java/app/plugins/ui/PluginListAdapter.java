/*
 * Backs the plugin RecyclerView. It keeps the current plugin list, inflates and binds rows, loads
 * each row's icon through Glide, and swaps in new lists through a DiffUtil diff so only changed
 * rows are redrawn.
 */
package app.plugins.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.q51;
import com.google.android.gms.internal.measurement.o3_2;
import com.peltavik.pmmpplugins.R;
import com.peltavik.pmmpplugins.plugin.Plugin;

import java.util.ArrayList;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.DiffUtil.DiffResult;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public final class PluginListAdapter extends Adapter {
	/**
	 * Rows are always bound from this list; updatePlugins replaces its contents in place and keeps
	 * the same list object.
	 */
	public final ArrayList plugins = new ArrayList<>();
	public final RequestOptions requestOptions;
	/**
	 * Null until it is set; while it is null, PluginClickListener ignores taps.
	 */
	public FragmentHolder fragmentHolder;

	public PluginListAdapter() {
		// Lazily builds and locks the shared fit-center options
		// DiskCacheStrategy.ALL keeps icons in the disk cache, so rebinding a row can reuse an
		// icon it already loaded.
		RequestOptions result = RequestOptions.fitCenterTransform().diskCacheStrategy(DiskCacheStrategy.ALL);
		q51.i(result, "fitCenterTransform().dis\u2026gy(DiskCacheStrategy.ALL)");
		requestOptions = result;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		PluginViewHolder viewHolder = (PluginViewHolder) holder;
		Plugin plugin = (Plugin) plugins.get(position);
		viewHolder.titleView.setText(plugin.getName());
		viewHolder.downloadsChip.setText(String.valueOf(plugin.getDownloads()));
		TextView textView = viewHolder.versionView;
		StringBuilder sb = new StringBuilder();
		// The version text gets a 'v' prefix, so version 1.2 shows as "v1.2".
		sb.append('v');
		sb.append(plugin.getVersion());
		String value = sb.toString();
		q51.i(value, "StringBuilder().apply(builderAction).toString()");
		textView.setText(value);
		try {
			RequestManager requestManager = Glide.with(viewHolder.itemView.getContext());
			RequestOptions options = requestOptions;
			// Default options are set under the request manager's lock before the request is
			// built, so this load uses fit-center and full disk caching.
			synchronized (requestManager) {
				requestManager.setDefaultRequestOptions(options);
			}
			String url = plugin.getIconUrl();
			RequestBuilder<Drawable> builder = requestManager.load(url);
			// The cross-fade lasts 1 ms.
			DrawableTransitionOptions transitionOptions = DrawableTransitionOptions.withCrossFade(1);
			builder.transition(transitionOptions).into(viewHolder.iconView);
		} catch (Throwable th) {
			// Any failure while loading the icon goes to o3_2.d; the row's text has already been
			// bound by then.
			o3_2.d(th);
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		q51.j(parent, "parent");
		// attachToRoot is false because RecyclerView attaches the row itself.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.plugin_list_item, parent, false);
		q51.i(view, "view");
		return new PluginViewHolder(this, view);
	}

	public final void updatePlugins(ArrayList newPlugins) {
		// The diff must run before clear(), because the callback holds this same plugins list as
		// its old list. newPlugins must be a different list object, or clearing would empty it as
		// well.
		DiffResult diffResult = DiffUtil.calculateDiff(new PluginDiffCallback(plugins, newPlugins), false);
		plugins.clear();
		plugins.addAll(newPlugins);
		diffResult.dispatchUpdatesTo(this);
	}

	@Override
	public int getItemCount() {
		return plugins.size();
	}
}
