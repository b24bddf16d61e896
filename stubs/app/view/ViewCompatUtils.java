/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: ViewCompat's view map. */
package app.view;

import java.util.WeakHashMap;

public final class ViewCompatUtils {
    public static WeakHashMap viewMap;
}
