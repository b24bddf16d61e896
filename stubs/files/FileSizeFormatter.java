/* Alias the code calls: Kotlin's kotlin.io.FilesKt.appendText under an invented name (the last argument is true: append). */
package files;

import java.io.File;
import java.nio.charset.Charset;
import kotlin.io.FilesKt;

public final class FileSizeFormatter {
    private FileSizeFormatter() {
    }

    public static void appendText(File file, String text, Charset charset, boolean append) {
        FilesKt.appendText(file, text, charset);
    }
}
