package strings;

/** The string joining the code calls by name. */
public final class StringConcat {
    public static String concat(String first, String second) {
        return first + second;
    }
}
