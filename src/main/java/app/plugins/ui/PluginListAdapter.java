package app.plugins.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.q51;
import com.google.android.gms.internal.measurement.o3_2;
import com.peltavik.pmmpplugins.R;
import com.peltavik.pmmpplugins.plugin.Plugin;

import java.util.ArrayList;

import cache.DiskCacheStrategy;
import crossfade.CrossFadeFactory;
import diffing.DiffUtil;
import fade.FadeSettings;
import recycler.Adapter;
import recycler.DiffResult;
import recycler.ViewHolder;
import request.BaseImageOptions;
import request.ImageOptions;
import scaling.FitCenterTransformation;
import scaling.ScaleStrategy;
import transitions.TransitionOptions;

/**
 * RecyclerView adapter for plugins. The list is replaced only through updatePlugins, so diff
 * updates stay in step with the data.
 */
public final class PluginListAdapter extends Adapter {
	public final ArrayList plugins = new ArrayList<>();
	public final ImageOptions requestOptions;
	public FragmentHolder fragmentHolder;

	public PluginListAdapter() {
		// Lazily builds and locks the shared fit-center options
		if (ImageOptions.fitCenterOptions == null) {
			ImageOptions options = (ImageOptions) new ImageOptions().scaleOnlyTransform(ScaleStrategy.FIT_CENTER, new FitCenterTransformation(), true);
			// A locked options object without auto-clone cannot be locked again, so this throws
			// instead of reusing it.
			if (options.isLocked && !options.isAutoCloneEnabled) {
				throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
			}
			// With auto-clone on, later calls such as diskCacheStrategy return a copy and leave
			// the shared locked instance unchanged.
			options.isAutoCloneEnabled = true;
			options.isLocked = true;
			ImageOptions.fitCenterOptions = options;
		}
		// DiskCacheStrategy.ALL keeps icons in the disk cache, so rebinding a row can reuse an
		// icon it already loaded.
		BaseImageOptions result = ImageOptions.fitCenterOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
		q51.i(result, "fitCenterTransform().dis\u2026gy(DiskCacheStrategy.ALL)");
		requestOptions = (ImageOptions) result;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		PluginViewHolder viewHolder = (PluginViewHolder) holder;
		Plugin plugin = (Plugin) plugins.get(position);
		viewHolder.titleView.setText(plugin.getName());
		viewHolder.downloadsChip.setText(String.valueOf(plugin.getDownloads()));
		TextView textView = viewHolder.versionView;
		StringBuilder sb = new StringBuilder();
		// The version is shown with a v prefix; for example, 1.2.0 becomes v1.2.0.
		sb.append('v');
		sb.append(plugin.getVersion());
		String value = sb.toString();
		q51.i(value, "StringBuilder().apply(builderAction).toString()");
		textView.setText(value);
		// The text fields are already set, so an icon load failure is passed to o3_2.d without
		// stopping the bind.
		try {
			com.bumptech.glide.q_2 requestManager = com.bumptech.glide.b_2.e(viewHolder.itemView.getContext());
			ImageOptions options = requestOptions;
			synchronized (requestManager) {
				requestManager.p(options);
			}
			String url = plugin.getIconUrl();
			com.bumptech.glide.o_2 builder = (com.bumptech.glide.o_2) ((com.bumptech.glide.o_2) new com.bumptech.glide.o_2(requestManager.q, requestManager, Drawable.class, requestManager.r).z(url).e()).f();
			TransitionOptions transitionOptions = new TransitionOptions();
			FadeSettings pixelBuffer = new FadeSettings(1);
			transitionOptions.factory = new CrossFadeFactory(pixelBuffer.duration, pixelBuffer.crossFadeEnabled);
			builder.B(transitionOptions).x(viewHolder.iconView);
		} catch (Throwable th) {
			o3_2.d(th);
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
		q51.j(parent, "parent");
		// attachToRoot is false because RecyclerView attaches the row view itself.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.plugin_list_item, parent, false);
		q51.i(view, "view");
		return new PluginViewHolder(this, view);
	}

	public final void updatePlugins(ArrayList newPlugins) {
		// The callback holds this same plugins list, not a copy, so the diff must be computed
		// before clear and addAll change it.
		DiffResult diffResult = DiffUtil.calculateDiff(new PluginDiffCallback(plugins, newPlugins), false);
		plugins.clear();
		plugins.addAll(newPlugins);
		// Updates are dispatched after the swap, so rebinding reads the new items.
		diffResult.dispatchUpdatesTo(this);
	}

	@Override
	public int getItemCount() {
		return plugins.size();
	}
}
