/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: an outlined string concatenation. */
package app.load;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
