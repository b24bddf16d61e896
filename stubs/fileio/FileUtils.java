/* Alias the code calls: Kotlin's kotlin.io.FilesKt.deleteRecursively. */
package fileio;

import java.io.File;
import kotlin.io.FilesKt;

public final class FileUtils {
    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
