/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: Glide's StreamLocalUriFetcher. */
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public class n_2 implements e_2 {
    public n_2(ContentResolver resolver, Uri uri) {
    }
}
