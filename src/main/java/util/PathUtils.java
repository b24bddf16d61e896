package util;

/** The string joining the code calls by name (paths and file names): first followed by second. */
public final class PathUtils {
    public static String concat(String first, String second) {
        return first + second;
    }
}
