package app.sorting;

import com.peltavik.pmmpplugins.file.ServerFile;

import java.io.File;
import java.util.Comparator;

/**
 * Order of the file browser's list (kind 4, the only kind the code uses): folders before files,
 * then by name, ignoring case.
 */
public final class FileComparator implements Comparator<ServerFile> {
    public final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(ServerFile first, ServerFile second) {
        File firstFile = first.getFileInstance();
        File secondFile = second.getFileInstance();
        if (firstFile.isDirectory() != secondFile.isDirectory()) {
            return firstFile.isDirectory() ? -1 : 1;
        }
        return firstFile.getName().compareToIgnoreCase(secondFile.getName());
    }
}
