/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: androidx.core's WindowInsetsCompat. */
package app.view;

public class WindowInsetsCompat {
    public InsetsImpl impl;

    public int getSystemWindowInsetTop() {
        return 0;
    }
}
