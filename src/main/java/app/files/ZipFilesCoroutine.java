/*
 * Adds each file or folder that the fragment currently has selected into one shared zip archive,
 * in selection order. The caller supplies the ZipFile and it is reused for every item, so all
 * selections go into the same archive. invoke builds a fresh instance through create before
 * running the body, while run executes the body at once. Processing stops at the first exception,
 * which sneakyThrow rethrows unchanged, leaving later selections unprocessed.
 */
package app.files;

import com.peltavik.pmmpplugins.file.ServerFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import net.lingala.zip4j.ZipFile;

public final class ZipFilesCoroutine extends lambdas.SuspendLambda implements functions.Function2 {
    public final ZipFile zipFileOperator;
    public final FileListFragment fragment;

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ZipFilesCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            com.google.android.gms.internal.measurement.o3_2.u(obj);
            ArrayList clipboard = FileListFragment.clipboard;
            // The selection is read when the body runs, not when the coroutine is built. The
            // returned list must be an ArrayList, or the cast fails before any file is added.
            ArrayList<ServerFile> selectedFiles = (ArrayList<ServerFile>) fragment.getSelectedFiles();
            ZipFile zipFileOperator = this.zipFileOperator;
            for (ServerFile serverFile : selectedFiles) {
                File fileInstance = serverFile.getFileInstance();
                // File.isDirectory returns false for a path that does not exist, so a missing
                // selection goes to the single-file branch.
                boolean directory = fileInstance.isDirectory();
                if (directory) {
                    // The folder checks run in order (existence, then directory, then
                    // readability), and the first one that fails names the problem in its
                    // ZipException.
                    net.lingala.zip4j.model.ZipParameters parameters = new net.lingala.zip4j.model.ZipParameters();
                    if (!fileInstance.exists()) {
                        throw new net.lingala.zip4j.exception.ZipException("folder does not exist");
                    }
                    if (!fileInstance.isDirectory()) {
                        throw new net.lingala.zip4j.exception.ZipException("input folder is not a directory");
                    }
                    if (!fileInstance.canRead()) {
                        throw new net.lingala.zip4j.exception.ZipException("cannot read input folder");
                    }
                    // readZipInfo runs before every addition, not once before the loop, so each
                    // task is built from the model as read at that moment.
                    // Folders are refused for any split archive. Single files are refused only
                    // when the zip file already exists on disk and is split.
                    zipFileOperator.addFolder(fileInstance, parameters);
                } else {
                    List<File> singletonList = Collections.singletonList(fileInstance);
                    // Each single file is added on its own, as a one-element list with fresh
                    // default parameters.
                    net.lingala.zip4j.model.ZipParameters fileParameters = new net.lingala.zip4j.model.ZipParameters();
                    if (singletonList != null && singletonList.size() != 0) {
                        zipFileOperator.addFiles(singletonList, fileParameters);
                    } else {
                        throw new net.lingala.zip4j.exception.ZipException("input file List is null or empty");
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Passes on the same ZipFile, so a copy made by invoke writes into the same archive as
        // this instance.
        return new ZipFilesCoroutine(this.fragment, this.zipFileOperator, continuation);
    }

    public ZipFilesCoroutine(FileListFragment fileListFragment, ZipFile zipArchive, Continuation continuation) {
        super(continuation);
        this.fragment = fileListFragment;
        this.zipFileOperator = zipArchive;
    }

    public ZipFilesCoroutine(FileListFragment fileListFragment, ZipFile zipArchive) {
        this(fileListFragment, zipArchive, null);
    }

    /** Runs the body at once on the calling thread (ZipFolderTask calls it inside its own withContext). */
    public final Object run() {
        return invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
