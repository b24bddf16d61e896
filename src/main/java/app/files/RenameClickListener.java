/*
 * Positive-button handler of the rename dialog. It renames the selected file to the typed name
 * inside the same parent folder. On success it removes the old entry at the stored adapter
 * position and appends a new ServerFile for the new path at the end of the list, notifying each
 * change.
 */
package app.files;

import android.content.DialogInterface;
import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.gms.internal.ads.q51;
import com.peltavik.pmmpplugins.file.ServerFile;

import java.io.File;

public final class RenameClickListener implements DialogInterface.OnClickListener {
    public final File file;
    public final AppCompatEditText nameInput;
    /**
     * Adapter index of the entry being renamed. It must still point at that entry when the dialog
     * is confirmed, because remove(position) drops whatever sits there.
     */
    public final int position;
    public final FileListFragment owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        File file = this.file;
        q51.j(file, "$selectedFile");
        FileListFragment fileListFragment = owner;
        q51.j(fileListFragment, "this$0");
        File parent = file.getParentFile();
        Editable text = nameInput.getText();
        // The parent's path string is joined with the typed text; for example, /srv/plugins/a.phar
        // with name b.phar gives /srv/plugins/b.phar.
        String str = parent + "/" + text;
        File newFile = new File(str);
        // A failed rename (the name exists or is invalid) leaves the list as it is.
        if (!file.renameTo(newFile)) {
            return;
        }
        FileListAdapter fileListAdapter = fileListFragment.adapter;
        if (fileListAdapter != null) {
            // Removing by index and then appending moves the renamed entry to the end of the list
            // instead of keeping its slot.
            fileListAdapter.files.remove(position);
            FileListAdapter fileListAdapter2 = fileListFragment.adapter;
            if (fileListAdapter2 != null) {
                fileListAdapter2.notifyItemRemoved(position);
                FileListAdapter fileListAdapter3 = fileListFragment.adapter;
                if (fileListAdapter3 != null) {
                    String path = newFile.getPath();
                    q51.i(path, "newFile.path");
                    ServerFile serverFile = new ServerFile(false, path, newFile, false, false);
                    fileListAdapter3.files.add(serverFile);
                    FileListAdapter fileListAdapter4 = fileListFragment.adapter;
                    if (fileListAdapter4 != null) {
                        int lastIndex = fileListAdapter4.files.size() - 1;
                        // For example, with 6 entries before the rename, the removal leaves 5, the
                        // add makes 6 again, and index 5 is notified.
                        fileListAdapter4.notifyItemInserted(lastIndex);
                        return;
                    }
                    q51.y("adapter");
                    throw null;
                }
                q51.y("adapter");
                throw null;
            }
            q51.y("adapter");
            throw null;
        }
        q51.y("adapter");
        throw null;
    }

    public RenameClickListener(File file, AppCompatEditText appCompatEditText, FileListFragment fileListFragment, int i) {
        this.file = file;
        this.nameInput = appCompatEditText;
        this.owner = fileListFragment;
        this.position = i;
    }
}
