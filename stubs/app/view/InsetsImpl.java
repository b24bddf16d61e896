/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: WindowInsetsCompat.Impl. */
package app.view;

public interface InsetsImpl {
    boolean isConsumed();
}
