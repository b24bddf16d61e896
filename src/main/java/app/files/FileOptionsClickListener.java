/*
 * Handles the two choices of a file's options dialog. Action 0 runs the bundled PHP binary with
 * the unphar script on the clicked file, passing the current folder's path as the last argument.
 * It drains the process output on the IO dispatcher, then on the main dispatcher replaces the main
 * fragment container with a new FileListFragment for the same folder. Any other action launches
 * ExtractZipTask for the file in the fragment's scope. Checked exceptions are rethrown unchecked.
 */
package app.files;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.q51;
import com.peltavik.pmmpplugins.R;
import com.peltavik.pmmpplugins.file.ServerFile;

import java.io.File;
import java.util.ArrayList;

import kotlin.Pair;

import app.console.CoroutineErrorHandler;

public final class FileOptionsClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the PHP run; every other value starts ExtractZipTask.
     */
    public final int action;
    public final File file;
    public final FileListFragment owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            int i2 = action;
            FileListFragment fileListFragment = owner;
            File file = this.file;
            switch (i2) {
                case 0: {
                    q51.j(fileListFragment, "this$0");
                    q51.j(file, "$clickedfile");
                    // Argument order is binary, script, clicked file, then the current folder's
                    // path.
                    String[] command = new String[4];
                    Context context = fileListFragment.l();
                    q51.g(context);
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    q51.g(applicationInfo);
                    // Runs the bundled PHP binary with the unphar script on the clicked file.
                    command[0] = applicationInfo.nativeLibraryDir + "/libphp.so";
                    command[1] = "/data/data/com.peltavik.pmmpplugins/unphar.php";
                    command[2] = file.getPath();
                    ServerFile serverFile = fileListFragment.serverFile;
                    if (serverFile == null) {
                        q51.y("serverFile");
                        throw null;
                    }
                    command[3] = serverFile.getPath();
                    // Any exception from starting the process is rethrown unchecked, and then the
                    // list is not reloaded. stderr is merged into stdout.
                    Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                    // Reading stdout to its end waits until the process closes its output, and
                    // keeps it from stalling on a full pipe. The wait runs on the IO dispatcher, and
                    // the list is reloaded on the main thread after it while the fragment lives.
                    com.bumptech.glide.d_2.A(com.bumptech.glide.f_2.t(fileListFragment), kotlinx.coroutines.Dispatchers.getIO(), (scope, continuation) -> {
                        try {
                            // Each byte is read and dropped; only reaching -1 matters.
                            while (process.getInputStream().read() != -1) {
                            }
                        } catch (java.io.IOException e) {
                            throw sneakyThrow(e);
                        }
                        // The exit code is never read, so the reload below happens however the
                        // script ended.
                        process.destroy();
                        com.bumptech.glide.d_2.A(com.bumptech.glide.f_2.t(fileListFragment), kotlinx.coroutines.Dispatchers.getMain(), (mainScope, mainContinuation) -> {
                            FragmentManager fragmentManager = fileListFragment.n();
                            // The transaction puts a fresh FileListFragment, whose "file" argument
                            // is the same folder, into R.id.mainFragment, so the folder is shown
                            // again from a new fragment.
                            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                            Pair[] arguments = new Pair[1];
                            ServerFile serverFile2 = fileListFragment.serverFile;
                            if (serverFile2 == null) {
                                q51.y("serverFile");
                                throw null;
                            }
                            Class<FileListFragment> cls = FileListFragment.class;
                            arguments[0] = new Pair("file", serverFile2);
                            transaction.j(R.id.mainFragment, cls, androidx.core.os.BundleKt.bundleOf(arguments));
                            transaction.e(false);
                            return kotlin.Unit.INSTANCE;
                        }, 2);
                        return kotlin.Unit.INSTANCE;
                    }, 2);
                    return;
                }
                default: {
                    ArrayList clipboard2 = FileListFragment.clipboard;
                    q51.j(fileListFragment, "this$0");
                    q51.j(file, "$clickedfile");
                    // Same launch call as the branch above, but CoroutineErrorHandler is passed
                    // where that branch passes a dispatcher.
                    com.bumptech.glide.d_2.A(com.bumptech.glide.f_2.t(fileListFragment), new CoroutineErrorHandler(2), new ExtractZipTask(fileListFragment, file, null), 2);
                    return;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public FileOptionsClickListener(FileListFragment fileListFragment, File file, int i) {
        this.action = i;
        this.owner = fileListFragment;
        this.file = file;
    }

    /**
     * Rethrows any throwable without wrapping; the unchecked cast lets checked exceptions pass
     * through onClick, which declares none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
