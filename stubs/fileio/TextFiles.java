/* Alias the code calls: Kotlin's kotlin.io.FilesKt writeText / appendText under an invented name (append picks which). */
package fileio;

import java.io.File;
import java.nio.charset.Charset;
import kotlin.io.FilesKt;

public final class TextFiles {
    private TextFiles() {
    }

    public static void writeText(File file, String text, Charset charset, boolean append) {
        if (append) {
            FilesKt.appendText(file, text, charset);
        } else {
            FilesKt.writeText(file, text, charset);
        }
    }
}
