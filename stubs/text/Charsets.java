/* Alias the code reads: Kotlin's kotlin.text.Charsets.UTF_8 (the default charset of its String helpers). */
package text;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
