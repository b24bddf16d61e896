/*
 * Handles the copy and cut buttons of the file list. It refills the static clipboard shared by all
 * FileListFragment instances with the fragment's selected files, marking each entry as copy
 * (action 0) or cut (any other action). It then shows the paste and cancel buttons. The copy and
 * cut flags set here are what the paste branch of ToolbarClickListener reads to decide what to do
 * with each entry.
 */
package app.files;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.internal.ads.q51;
import com.peltavik.pmmpplugins.file.ServerFile;

import java.util.ArrayList;

public final class CopyCutClickListener implements View.OnClickListener {
    /**
     * 0 selects copy; every other value selects cut.
     */
    public final int action;
    public final AppCompatImageView cancelButton;
    public final FileListFragment owner;
    public final AppCompatImageView pasteButton;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ArrayList clipboard = FileListFragment.clipboard;
                q51.j(owner, "this$0");
                q51.j(pasteButton, "$pasteFilesButton");
                q51.j(cancelButton, "$cancelPasteButton");
                // Clearing first makes a new copy or cut replace an earlier one rather than add to
                // it; with nothing selected the clipboard ends empty but both buttons still
                // appear.
                FileListFragment.clipboard.clear();
                for (ServerFile serverFile : (ArrayList<ServerFile>) owner.getSelectedFiles()) {
                    // Setting both flags each time leaves exactly one of them true, so paste runs
                    // only one kind of operation for this entry.
                    serverFile.setCopy(true);
                    serverFile.setCut(false);
                    FileListFragment.clipboard.add(serverFile);
                }
                // 0 is View.VISIBLE.
                pasteButton.setVisibility(0);
                cancelButton.setVisibility(0);
                return;
            default:
                ArrayList clipboard2 = FileListFragment.clipboard;
                q51.j(owner, "this$0");
                q51.j(pasteButton, "$pasteFilesButton");
                q51.j(cancelButton, "$cancelPasteButton");
                FileListFragment.clipboard.clear();
                for (ServerFile serverFile2 : (ArrayList<ServerFile>) owner.getSelectedFiles()) {
                    serverFile2.setCopy(false);
                    serverFile2.setCut(true);
                    FileListFragment.clipboard.add(serverFile2);
                }
                pasteButton.setVisibility(0);
                cancelButton.setVisibility(0);
                return;
        }
    }

    public CopyCutClickListener(FileListFragment fileListFragment, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, int i) {
        this.action = i;
        this.owner = fileListFragment;
        this.pasteButton = appCompatImageView;
        this.cancelButton = appCompatImageView2;
    }
}
