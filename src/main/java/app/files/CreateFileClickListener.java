/*
 * Positive-button handler of the new file or folder dialog. It joins the current folder's path
 * with the typed name and creates a folder or an empty file there. On success it appends a
 * matching ServerFile to the fragment's adapter list, notifies the insertion at the last index and
 * cancels the dialog. Checked exceptions, such as an IOException from createNewFile, are rethrown
 * unchecked through sneakyThrow.
 */
package app.files;

import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.gms.internal.ads.q51;
import com.peltavik.pmmpplugins.file.ServerFile;

import java.io.File;
import java.util.ArrayList;

public final class CreateFileClickListener implements DialogInterface.OnClickListener {
    public final f.l_2 dialog;
    /**
     * true makes a directory with mkdir; false makes an empty file with createNewFile.
     */
    public final boolean isFolder;
    public final AppCompatEditText nameInput;
    public final FileListFragment owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        FileListFragment fileListFragment = owner;
        ArrayList clipboard;
        try {
            clipboard = FileListFragment.clipboard;
            q51.j(fileListFragment, "this$0");
            f.l_2 dialog = this.dialog;
            q51.j(dialog, "$dialog");
            ServerFile serverFile = fileListFragment.serverFile;
            if (serverFile != null) {
                // The name is appended as typed with '/' as separator; for example, folder
                // /sdcard/srv and name plugins give /sdcard/srv/plugins.
                String str = serverFile.getPath() + "/" + this.nameInput.getText();
                File file = new File(str);
                // When nothing is made (the name exists, or cannot be made there), the list is
                // left as it is.
                if (isFolder ? !file.mkdir() : !file.createNewFile()) {
                    return;
                }
                FileListAdapter fileListAdapter = fileListFragment.adapter;
                if (fileListAdapter != null) {
                    ServerFile currentFolder = fileListFragment.serverFile;
                    if (currentFolder == null) {
                        q51.y("serverFile");
                        throw null;
                    }
                    // The path is rebuilt from the folder and the input text, and the entry goes
                    // to the end of the list, so the insert notification uses the last index.
                    ServerFile serverFile2 = new ServerFile(false, currentFolder.getPath() + "/" + this.nameInput.getText(), file, false, false);
                    fileListAdapter.files.add(serverFile2);
                    FileListAdapter fileListAdapter2 = fileListFragment.adapter;
                    if (fileListAdapter2 != null) {
                        // For example, with 5 entries after the add, index 4 is notified.
                        int lastIndex = fileListAdapter2.files.size() - 1;
                        fileListAdapter2.notifyItemInserted(lastIndex);
                        // This is reached only after an entry was created and added; an early
                        // return above skips it.
                        dialog.cancel();
                        return;
                    }
                    q51.y("adapter");
                    throw null;
                }
                q51.y("adapter");
                throw null;
            }
            q51.y("serverFile");
            throw null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public CreateFileClickListener(FileListFragment fileListFragment, AppCompatEditText appCompatEditText, boolean z, f.l_2 dialog) {
        this.owner = fileListFragment;
        this.nameInput = appCompatEditText;
        this.isFolder = z;
        this.dialog = dialog;
    }

    /**
     * Lets a checked exception leave a method that declares none. The cast to the type parameter
     * is unchecked, so the original throwable is thrown unchanged, and the return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
