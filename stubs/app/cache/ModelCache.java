/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: Glide's ModelCache. */
package app.cache;

public class ModelCache {
    public final Object owner;

    public ModelCache(Object owner) {
        this.owner = owner;
    }
}
