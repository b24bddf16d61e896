/* Alias the code calls: Kotlin's kotlin.text.StringsKt (split, replace, trim) with their default arguments. */
package text.ansi;

import java.util.List;
import kotlin.text.StringsKt;

public final class Strings {
    public static List<String> split(String text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }
}
