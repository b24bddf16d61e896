/* Stand-in for a Glide internal, only so the unused library copies com.bumptech.glide.g_2 (GlideBuilder) and h_2 (GlideContext) compile: Glide.RequestOptionsFactory. */
package components;

public class IndexedFactory {
    public final int kind;
    public final Object owner;

    public IndexedFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
