/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: androidx.core.util.ObjectsCompat. */
package app.compat;

public final class ObjectsCompat {
    private ObjectsCompat() {
    }

    public static boolean equals(Object first, Object second) {
        return androidx.core.util.ObjectsCompat.equals(first, second);
    }
}
