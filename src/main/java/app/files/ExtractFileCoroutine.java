/*
 * Extracts every entry of a zip archive into the directory named by the fragment's serverFile
 * path, as a single coroutine body. invoke clones the instance through create with a fresh
 * continuation and then runs the body, while run executes the body directly. The destination is
 * checked before any extraction, and any exception, checked or not, leaves the method unchanged
 * through sneakyThrow.
 */
package app.files;

import com.peltavik.pmmpplugins.file.ServerFile;

import net.lingala.zip4j.util.Zip4jUtil;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import net.lingala.zip4j.ZipFile;

public final class ExtractFileCoroutine extends lambdas.SuspendLambda implements functions.Function2 {
    public final File zipFile;
    public final FileListFragment fragment;

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ExtractFileCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            com.google.android.gms.internal.measurement.o3_2.u(obj);
            ZipFile archive = new ZipFile(zipFile);
            ServerFile serverFile = fragment.serverFile;
            if (serverFile == null) {
                com.google.android.gms.internal.ads.q51.y("serverFile");
                throw null;
            }
            String path = serverFile.getPath();
            // A null or empty path is rejected before any file-system call is made.
            if (!Zip4jUtil.isStringNotNullAndNotEmpty(path)) {
                throw new net.lingala.zip4j.exception.ZipException("output path is null or invalid");
            }
            File file = new File(path);
            // A missing destination is created along with all of its missing parents, so /a/b/c is
            // built when only /a exists. An existing path that is a plain file is refused.
            if (!file.exists()) {
                if (!file.mkdirs()) {
                    throw new net.lingala.zip4j.exception.ZipException("Cannot create output directories");
                }
            } else if (!file.isDirectory()) {
                throw new net.lingala.zip4j.exception.ZipException("output directory is not valid");
            }
            // Extraction only starts once the destination exists as a directory.
            archive.extractAll(path);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies only the fragment and the archive file, so each invoke runs on a new instance and
        // never reuses this one's state.
        return new ExtractFileCoroutine(this.fragment, this.zipFile, continuation);
    }

    public ExtractFileCoroutine(FileListFragment fileListFragment, File file, Continuation continuation) {
        super(continuation);
        this.zipFile = file;
        this.fragment = fileListFragment;
    }

    public ExtractFileCoroutine(FileListFragment fileListFragment, File file) {
        this(fileListFragment, file, null);
    }

    /** Runs the body at once on the calling thread (ExtractZipTask calls it inside its own withContext). */
    public final Object run() {
        return invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
