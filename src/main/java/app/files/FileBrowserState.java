/*
 * Groups a fragment, its view and a list of files as one value; the class only stores the three
 * references and has no behaviour.
 */
package app.files;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class FileBrowserState {
    public final FileListFragment owner;
    public final View view;
    public final List files;

    public FileBrowserState(FileListFragment fileListFragment, View view, ArrayList arrayList) {
        this.owner = fileListFragment;
        this.view = view;
        this.files = arrayList;
    }
}
