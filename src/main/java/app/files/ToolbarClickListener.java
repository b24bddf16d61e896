/*
 * One click handler for several toolbar buttons of the file list, chosen by action. 0 pastes the
 * shared clipboard entries into the current folder. 1 opens the document picker for any type. 2
 * shows the file-or-folder chooser. 3 hides the options bar and clears clipboard and selection. 4
 * asks for a ZIP name through DialogActionListener. Any other value removes the selected files.
 * The paste and removal branches also update the adapter list and notify it, so the view follows
 * the changes on disk.
 */
package app.files;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.gms.internal.ads.q51;
import com.peltavik.pmmpplugins.R;
import com.peltavik.pmmpplugins.file.ServerFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.console.DialogActionListener;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final FileListFragment owner;

    @Override
    public final void onClick(View view) {
        int i = action;
        FileListFragment fileListFragment = owner;
        switch (i) {
            case 0: {
                ArrayList clipboard = FileListFragment.clipboard;
                q51.j(fileListFragment, "this$0");
                // Paste every clipboard entry into the current folder.
                for (ServerFile serverFile : (ArrayList<ServerFile>) FileListFragment.clipboard) {
                    File sourceFile = serverFile.getFileInstance();
                    ServerFile currentFolder = fileListFragment.serverFile;
                    if (currentFolder == null) {
                        q51.y("serverFile");
                        throw null;
                    }
                    String destinationPath = currentFolder.getPath() + "/" + sourceFile.getName();
                    File destinationFile = new File(destinationPath);
                    try {
                        // Copy and cut are checked independently. For a copy entry one call runs;
                        // for a cut entry the same call runs, followed by a second call on the
                        // source.
                        if (serverFile.getCopy()) {
                            p9.k_2.d0(sourceFile, destinationFile);
                        }
                        if (serverFile.getCut()) {
                            p9.k_2.d0(sourceFile, destinationFile);
                            p9.k_2.f0(sourceFile);
                        }
                        // The adapter gets an entry only after the calls above returned, so an
                        // entry that throws is left out of the list while the loop goes on with
                        // the next one.
                        FileListAdapter fileListAdapter = fileListFragment.adapter;
                        if (fileListAdapter == null) {
                            q51.y("adapter");
                            throw null;
                        }
                        List files = fileListAdapter.files;
                        String path = destinationFile.getPath();
                        q51.i(path, "destinationFile.path");
                        // Pasted entries go to the end of the list, and each insert is notified
                        // with its own index.
                        files.add(new ServerFile(false, path, destinationFile, false, false));
                        FileListAdapter fileListAdapter2 = fileListFragment.adapter;
                        if (fileListAdapter2 == null) {
                            q51.y("adapter");
                            throw null;
                        }
                        int lastIndex = fileListAdapter2.files.size() - 1;
                        fileListAdapter2.notifyItemInserted(lastIndex);
                    } catch (Exception e) {
                        // A file that cannot be pasted is skipped.
                    }
                }
                // This branch itself leaves the clipboard unchanged.
                fileListFragment.hideOptionsBar();
                return;
            }
            case 1: {
                ArrayList clipboard = FileListFragment.clipboard;
                q51.j(fileListFragment, "this$0");
                ActivityResultLauncher launcher = fileListFragment.getOpenFileLauncher();
                if (launcher == null) {
                    q51.y("openDocumentLauncher");
                    throw null;
                }
                launcher.launch(new String[]{"*/*"});
                return;
            }
            case 2: {
                ArrayList clipboard = FileListFragment.clipboard;
                q51.j(fileListFragment, "this$0");
                View dialogView = View.inflate(fileListFragment.j(), R.layout.choosefiletype, null);
                Button createFileButton = (Button) dialogView.findViewById(R.id.createfile);
                Button createFolderButton = (Button) dialogView.findViewById(R.id.createfolder);
                Context context = fileListFragment.Q();
                u6.b_2 builder = new u6.b_2(context);
                // ColorDrawable(0) is fully transparent, so only the inflated layout is visible.
                builder.setBackground(new ColorDrawable(0));
                builder.L(dialogView);
                f.l_2 dialog = builder.n();
                // Both buttons receive the built dialog, so the next step can work with it.
                createFileButton.setOnClickListener(new DialogDismissClickListener(fileListFragment, dialog, 0));
                createFolderButton.setOnClickListener(new DialogDismissClickListener(fileListFragment, dialog, 1));
                dialog.show();
                return;
            }
            case 3: {
                ArrayList clipboard = FileListFragment.clipboard;
                q51.j(fileListFragment, "this$0");
                fileListFragment.hideOptionsBar();
                // The clipboard is static, so clearing it drops pending entries for every
                // FileListFragment, not just this one.
                FileListFragment.clipboard.clear();
                fileListFragment.clearSelection();
                return;
            }
            case 4: {
                ArrayList clipboard = FileListFragment.clipboard;
                q51.j(fileListFragment, "this$0");
                View dialogView = View.inflate(fileListFragment.j(), R.layout.newfile, null);
                AppCompatEditText nameInput = (AppCompatEditText) dialogView.findViewById(R.id.addfile);
                Context context = fileListFragment.Q();
                u6.b_2 builder = new u6.b_2(context);
                builder.K("Enter ZIP name");
                builder.L(dialogView);
                // DialogActionListener receives the input field and reads the typed name when Ok
                // is pressed, not here.
                builder.J("Ok", new DialogActionListener(fileListFragment, 1, nameInput));
                builder.v();
                return;
            }
            default: {
                ArrayList clipboard = FileListFragment.clipboard;
                q51.j(fileListFragment, "this$0");
                // Each selected entry is removed from the adapter list by equality, and then its
                // path is passed to the helper.
                for (ServerFile serverFile : (ArrayList<ServerFile>) fileListFragment.getSelectedFiles()) {
                    FileListAdapter fileListAdapter = fileListFragment.adapter;
                    if (fileListAdapter == null) {
                        q51.y("adapter");
                        throw null;
                    }
                    fileListAdapter.files.remove(serverFile);
                    String path = serverFile.getPath();
                    p9.k_2.f0(new File(path));
                }
                FileListAdapter fileListAdapter = fileListFragment.adapter;
                if (fileListAdapter == null) {
                    q51.y("adapter");
                    throw null;
                }
                // A single full refresh after the loop covers all removals, whose positions shift
                // as entries go.
                fileListAdapter.notifyDataSetChanged();
                fileListFragment.clearSelection();
                fileListFragment.hideOptionsBar();
                return;
            }
        }
    }

    public ToolbarClickListener(FileListFragment fileListFragment, int i) {
        this.action = i;
        this.owner = fileListFragment;
    }
}
