/*
 * Stand-in type, only so the unused library copy android.support.v4.media.a_2 compiles: it names this
 * class for its class loader.
 */
package coroutines.scope;

public final class ViewBindings {
    private ViewBindings() {
    }
}
