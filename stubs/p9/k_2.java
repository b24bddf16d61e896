/*
 * Alias the code calls: Kotlin's kotlin.io.FilesKt under its short names. d0 is copyRecursively with its
 * defaults (no overwrite; the first error is thrown), f0 is deleteRecursively.
 */
package p9;

import java.io.File;
import kotlin.io.FilesKt;

public final class k_2 {
    private k_2() {
    }

    public static boolean d0(File source, File target) {
        return FilesKt.copyRecursively(source, target, false, (file, exception) -> {
            throw k_2.<RuntimeException>rethrow(exception);
        });
    }

    public static boolean f0(File file) {
        return FilesKt.deleteRecursively(file);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
