/* Stand-in for a Glide internal, only so the unused library copies com.bumptech.glide.g_2 (GlideBuilder) and h_2 (GlideContext) compile: GlideSuppliers.memorize. */
package lazy;

public class LazyHolder {
    public final Object value;

    public LazyHolder(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
