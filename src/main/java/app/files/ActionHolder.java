package app.files;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.peltavik.pmmpplugins.file.ServerFile;

import java.io.File;
import java.util.List;

import app.util.TypedWrapper;

/**
 * Menu listener of a row's file options popup. It holds the row the popup was opened on; the item
 * handling itself (phar, export, rename, info, share) is TypedWrapper.onFileMenuItemClick, which
 * reads these fields.
 */
public final class ActionHolder implements PopupMenu.OnMenuItemClickListener {
    public final FileListFragment fragment;
    public final ServerFile file;
    public final View itemView;
    public final File selectedFile;
    public final List<ServerFile> files;
    public final int position;

    public ActionHolder(FileListFragment fragment, ServerFile file, View itemView, File selectedFile, List<ServerFile> files, int position) {
        this.fragment = fragment;
        this.file = file;
        this.itemView = itemView;
        this.selectedFile = selectedFile;
        this.files = files;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return new TypedWrapper(0, this).onFileMenuItemClick(null, item);
    }
}
