/*
 * Alias the code calls: Apache commons-io's org.apache.commons.io.FileUtils under an invented name (copyDirectory,
 * and formatSize = byteCountToDisplaySize).
 */
package fileutils;

import java.io.File;
import java.io.IOException;
import org.apache.commons.io.FileUtils;

public final class FileSizeFormatter {
    private FileSizeFormatter() {
    }

    public static void copyDirectory(File source, File destination) throws IOException {
        FileUtils.copyDirectory(source, destination);
    }

    public static String formatSize(long size) {
        return FileUtils.byteCountToDisplaySize(size);
    }
}
