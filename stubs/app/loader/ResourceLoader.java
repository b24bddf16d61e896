/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: Glide's UriLoader.LocalUriFetcherFactory. */
package app.loader;

import android.net.Uri;

public interface ResourceLoader {
    com.bumptech.glide.load.data.e_2 createUriFetcher(Uri uri);

    Object createTransformer();
}
