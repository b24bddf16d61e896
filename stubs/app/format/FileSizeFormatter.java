/* Alias the code calls: the display size of fileutils.FileSizeFormatter (commons-io's byteCountToDisplaySize). */
package app.format;

public final class FileSizeFormatter {
    private FileSizeFormatter() {
    }

    public static String format(long size) {
        return fileutils.FileSizeFormatter.formatSize(size);
    }
}
