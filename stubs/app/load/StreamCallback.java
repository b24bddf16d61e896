/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: Glide's Options. */
package app.load;

public interface StreamCallback {
}
