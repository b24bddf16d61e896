/* Stand-in for a Glide internal, only so the unused library copies com.bumptech.glide.g_2 (GlideBuilder) and h_2 (GlideContext) compile: GlideExperiments.Builder. */
package holders;

public class ValueHolder {
    public final int kind;

    public ValueHolder(int kind) {
        this.kind = kind;
    }
}
