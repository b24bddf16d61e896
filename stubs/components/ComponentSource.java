/* Stand-in for a Glide internal, only so the unused library copies com.bumptech.glide.g_2 (GlideBuilder) and h_2 (GlideContext) compile: ConnectivityMonitorFactory / RequestManagerFactory. */
package components;

public interface ComponentSource {
}
