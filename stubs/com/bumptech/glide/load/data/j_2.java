/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: Glide's StreamAssetPathFetcher. */
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class j_2 implements e_2 {
    public j_2(AssetManager assetManager, String path, int kind) {
    }
}
