/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: Glide's DataFetcher. */
package com.bumptech.glide.load.data;

public interface e_2 {
}
