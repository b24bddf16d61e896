/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: Glide's RequestManagerTreeNode. */
package com.bumptech.glide.manager;

public interface n_2 {
}
