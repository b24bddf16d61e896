/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: Glide's AssetUriLoader.AssetFetcherFactory. */
package app.loader;

import android.content.res.AssetManager;

public interface AssetFetcherFactory {
    com.bumptech.glide.load.data.j_2 createAssetFetcher(AssetManager assetManager, String path);
}
