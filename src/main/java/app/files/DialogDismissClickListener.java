/*
 * Click handler for the two buttons of the choose-type dialog. It asks the fragment to show the
 * new-entry dialog, with false for action 0 and true otherwise, and passes the choose dialog
 * along.
 */
package app.files;

import android.view.View;

import com.google.android.gms.internal.ads.q51;

import java.util.ArrayList;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final f.l_2 dialog;
    /**
     * In ToolbarClickListener, 0 is wired to the create-file button and 1 to the create-folder
     * button.
     */
    public final int action;
    public final FileListFragment owner;

    @Override
    public final void onClick(View view) {
        int i = action;
        f.l_2 dialog = this.dialog;
        FileListFragment fileListFragment = owner;
        switch (i) {
            case 0:
                ArrayList clipboard = fileListFragment.clipboard;
                q51.j(fileListFragment, "this$0");
                // The choose dialog is handed on to showNewFileDialog; this listener does not
                // close it itself.
                q51.j(dialog, "$a");
                fileListFragment.showNewFileDialog(false, dialog);
                return;
            default:
                ArrayList clipboard2 = fileListFragment.clipboard;
                q51.j(fileListFragment, "this$0");
                q51.j(dialog, "$a");
                fileListFragment.showNewFileDialog(true, dialog);
                return;
        }
    }

    public DialogDismissClickListener(FileListFragment fileListFragment, f.l_2 dialog, int i) {
        this.action = i;
        this.owner = fileListFragment;
        this.dialog = dialog;
    }
}
