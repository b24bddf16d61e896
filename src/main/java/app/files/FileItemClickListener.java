/*
 * Click handling for one row of the file list, in two modes. Mode 0, wired to the row's checkbox,
 * toggles the file's selected flag and redraws the row. It then shows the host fragment's options
 * bar while any file is selected; once none is, it hides the bar, clears the shared clipboard and
 * hides both action icons. Mode 1, wired to the whole row, acts by file type: .phar and .zip files
 * get an extract prompt, and directories open a nested file list. Regular files are checked with
 * the system file command and open in the editor unless it reports them as binary data.
 */
package app.files;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.q51;
import com.google.android.gms.internal.measurement.o3_2;
import com.peltavik.pmmpplugins.R;
import com.peltavik.pmmpplugins.file.ServerFile;

import databinding.FileListBinding;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import kotlin.Pair;

public final class FileItemClickListener implements android.view.View.OnClickListener {
    /**
     * 0 is used for the selection checkbox; any other value is used for tapping the row.
     */
    public final int mode;
    public final FileListAdapter adapter;
    public final FileViewHolder holder;

    @Override
    public final void onClick(View view) {
        FileListAdapter listAdapter = adapter;
        FileViewHolder viewHolder = holder;
        View primary;

        switch (mode) {
            case 0:
                q51.j(listAdapter, "this$0");
                q51.j(viewHolder, "this$1");

                // The position is read at click time, not captured at bind time, so it follows
                // rows that moved after binding.
                ServerFile checkedfile = (ServerFile)listAdapter.files.get(viewHolder.getAdapterPosition());
                checkedfile.setSelected(!checkedfile.isSelected());

                // Only this row is rebound, which redraws its checkbox from the new flag.
                listAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                // Without a host, the flag still changes but the options bar and icons are left as
                // they are.
                if (listAdapter.host == null) {return;}

                FileListFragment clickedfrag = listAdapter.host.owner;

                // The selection is recounted from the fragment after every toggle, so unchecking
                // the last selected file hides the bar.
                if (clickedfrag.getSelectedFiles().isEmpty()) {
                    clickedfrag.hideOptionsBar();
                    // clipboard is static on FileListFragment, so clearing it affects every
                    // instance.
                    FileListFragment.clipboard.clear();

                    FileListBinding b = clickedfrag.binding;
                    if (b != null) {
                        primary = (AppCompatImageView) b.primaryActionIcon;
                    } else {primary = null;}
                    // 8 is View.GONE, so the hidden icon also takes no layout space.
                    if (primary != null) {primary.setVisibility(8);}

                    if (b != null) {
                        primary = (AppCompatImageView) b.secondaryActionIcon;
                    } else {primary = null;}
                    if (primary != null) {primary.setVisibility(8);}
                } else {clickedfrag.showOptionsBar();}
                return;
            default:
                q51.j(listAdapter, "this$0");
                q51.j(viewHolder, "this$1");

                // Without a host nothing opens, because every branch below needs the owner
                // fragment or the host's view.
                if (listAdapter.host == null) {return;}

                ServerFile clickedfile = (ServerFile)listAdapter.files.get(viewHolder.getAdapterPosition());
                q51.j(clickedfile, "file");
                File clickedfileinstance = clickedfile.getFileInstance();

                String name = clickedfileinstance.getName();
                q51.i(name, "clickedfile.name");

                boolean checkedUnzip = true;
                // ignoreCase is false, so "tool.PHAR" fails this test and the .zip test, and as a
                // regular file it goes on to the file-type check.
                if (StringsKt.endsWith(name,".phar", false)) {
                    // When owner.l() returns null, no prompt is shown.
                    Context context = listAdapter.host.owner.l();
                    if (context != null) {
                        dialogs.AlertDialogBuilder unzip_message = new dialogs.AlertDialogBuilder(context);
                        unzip_message.setTitle("Extract Phar file?");
                        unzip_message.setMessage("Click ok to extract the contents of the phar file");
                        // Pressing Ok hands the file to a FileOptionsClickListener with 0; the zip
                        // branch below passes 1 instead.
                        unzip_message.setPositiveButton("Ok", new FileOptionsClickListener(listAdapter.host.owner, clickedfileinstance, 0));
                        unzip_message.show();
                    }
                } else {
                    String name2 = clickedfileinstance.getName();
                    q51.i(name2, "clickedfile.name");
                    if (StringsKt.endsWith(name2, ".zip", false)) {
                        // Unlike the phar branch, this one takes its context from the host's view
                        // and has no null guard.
                        dialogs.AlertDialogBuilder alertmessage = new dialogs.AlertDialogBuilder(listAdapter.host.view.getContext());

                        // For a file "world.zip", the title is the extract string, a space, then
                        // "world.zip ?".
                        alertmessage.setTitle(listAdapter.host.view.getContext().getString(R.string.extract) + " " + new File(clickedfile.getPath()).getName() + " ?");
                        alertmessage.setPositiveButton(listAdapter.host.view.getContext().getString(R.string.ok), new FileOptionsClickListener(listAdapter.host.owner, clickedfileinstance, 1));
                        alertmessage.show();
                    } else if (clickedfileinstance.isDirectory()) {
                        FragmentManager manager = listAdapter.host.owner.n();
                        androidx.fragment.app.a_2 fragmentmanager = new androidx.fragment.app.a_2(manager);
                        // The clicked file goes into the bundle under "file", the key that
                        // CompatKt.getFileArgument reads back as a ServerFile.
                        fragmentmanager.r = true;
                        fragmentmanager.c();
                        fragmentmanager.j(R.id.mainFragment, FileListFragment.class, androidx.core.os.BundleKt.bundleOf(new Pair("file", clickedfile)));

                        fragmentmanager.e(false);
                    } else if (clickedfileinstance.isFile()) {
                        String filepath = clickedfile.getPath();
                        try {
                            // Runs the system file command for the type alone (-b, without the
                            // file name). Output "data" blocks the editor, while "ASCII text" opens
                            // it.
                            Process processpath = Runtime.getRuntime().exec(new String[]{"file", "-b", filepath});
                            InputStream inputstream = processpath.getInputStream();
                            q51.i(inputstream, "getRuntime().exec(\"file $path\").inputStream");

                            // The buffer starts at 8192 bytes or at the number of bytes already
                            // available, whichever is larger.
                            ByteArrayOutputStream output = new ByteArrayOutputStream(Math.max(8192, inputstream.available()));
                            o3_2.c(inputstream, output, 8192);
                            byte[] byteArray = output.toByteArray();
                            q51.i(byteArray, "buffer.toByteArray()");
                            // The process is destroyed once its output is read; only the text is
                            // used, not the exit status.
                            processpath.destroy();
                            // Trimming removes the trailing newline so the comparison is exact;
                            // empty output also counts as not binary.
                            checkedUnzip = q51.b(StringsKt.trim(new String(byteArray, Charsets.UTF_8)).toString(), "data");
                        } catch (IOException ignore) {
                            // If the command cannot be run, the file is treated as text and opened
                            // in the editor.
                            checkedUnzip = false;
                        }

                        // Files that are not reported as binary data open in the editor; large ones with optimization
                        if (!checkedUnzip) {
                            // The cutoff is strict: a 300001-byte file opens with "optimization"
                            // set to true, while a 300000-byte file opens without it.
                            if (clickedfile.getFileInstance().length() > 300000) {
                                // Only this large-file branch checks owner.l() for null before
                                // opening the editor.
                                Context context = listAdapter.host.owner.l();

                                if (context != null) {
                                    FragmentManager manager = listAdapter.host.owner.n();
                                    androidx.fragment.app.a_2 fragmentmanager = new androidx.fragment.app.a_2(manager);
                                    fragmentmanager.r = true;
                                    fragmentmanager.c();
                                    fragmentmanager.j(R.id.mainFragment, FileEditorFragment.class, androidx.core.os.BundleKt.bundleOf(new Pair("file", clickedfile), new Pair("optimization", true)));

                                    fragmentmanager.e(false);
                                }
                            } else {
                                FragmentManager manager = listAdapter.host.owner.n();
                                androidx.fragment.app.a_2 fragmentmanager = new androidx.fragment.app.a_2(manager);
                                fragmentmanager.r = true;
                                fragmentmanager.c();
                                fragmentmanager.j(R.id.mainFragment, FileEditorFragment.class, androidx.core.os.BundleKt.bundleOf(new Pair("file", clickedfile)));
                                fragmentmanager.e(false);
                            }
                        }
                    }
                }
                return;
        }
    }

    public FileItemClickListener(FileListAdapter fileListAdapter, FileViewHolder fileViewHolder, int mode) {
        this.mode = mode;
        this.adapter = fileListAdapter;
        this.holder = fileViewHolder;
    }
}
