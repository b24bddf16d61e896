/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: a Glide request manager fragment. */
package com.bumptech.glide.manager;

public class u {
}
