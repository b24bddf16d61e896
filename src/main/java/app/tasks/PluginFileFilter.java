package app.tasks;

import java.io.File;
import java.io.FilenameFilter;

/** Picks plugin files from a folder listing (kind 3: the installed .phar plugins). */
public final class PluginFileFilter implements FilenameFilter {
    public final int kind;

    public PluginFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.endsWith(".phar");
    }
}
