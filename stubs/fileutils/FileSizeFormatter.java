/*
 * Stand-in for the two calls the code makes into Apache commons-io's FileUtils, which the build does not
 * serve: copyDirectory (the folder's contents into another folder, overwriting files there) and the
 * display size (byteCountToDisplaySize: whole GB, MB, KB or bytes).
 */
package fileutils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FileSizeFormatter {
    private static final long ONE_KB = 1024L;
    private static final long ONE_MB = ONE_KB * ONE_KB;
    private static final long ONE_GB = ONE_KB * ONE_MB;

    private FileSizeFormatter() {
    }

    public static void copyDirectory(File source, File destination) throws IOException {
        if (!source.isDirectory()) {
            throw new IOException("Source '" + source + "' is not a directory");
        }
        if (!destination.isDirectory() && !destination.mkdirs()) {
            throw new IOException("Destination '" + destination + "' directory cannot be created");
        }
        File[] children = source.listFiles();
        if (children == null) {
            throw new IOException("Failed to list contents of " + source);
        }
        for (File child : children) {
            File target = new File(destination, child.getName());
            if (child.isDirectory()) {
                copyDirectory(child, target);
            } else {
                Files.copy(child.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
    }

    public static String formatSize(long size) {
        if (size / ONE_GB > 0) {
            return size / ONE_GB + " GB";
        } else if (size / ONE_MB > 0) {
            return size / ONE_MB + " MB";
        } else if (size / ONE_KB > 0) {
            return size / ONE_KB + " KB";
        }
        return size + " bytes";
    }
}
