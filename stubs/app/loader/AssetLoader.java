/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: Glide's AssetUriLoader. */
package app.loader;

import android.content.res.AssetManager;

public class AssetLoader implements DataFetcher {
    public AssetLoader(AssetManager assetManager, Object factory) {
    }
}
