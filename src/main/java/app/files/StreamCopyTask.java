/*
 * Coroutine body that writes an input stream to a file of the given name inside the fragment's
 * current folder, and returns the number of bytes copied as a Long. Before writing, it resolves
 * both paths canonically and refuses any name whose result lies outside the folder. run executes
 * the body directly on the calling thread; c and a follow the coroutine protocol.
 */
package app.files;

import com.google.android.gms.internal.ads.q51;
import com.google.android.gms.internal.measurement.o3_2;
import com.peltavik.pmmpplugins.file.ServerFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.io.ByteStreamsKt;

public final class StreamCopyTask extends l9.f_2 implements q9.p_2 {
    public final InputStream input;
    public final FileListFragment owner;
    public final String fileName;

    @Override
    public final Object c(Object obj, Object obj2) {
        return ((StreamCopyTask) a((kotlinx.coroutines.CoroutineScope) obj, (j9.e_2) obj2)).g(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object g(Object obj) {
        try {
            o3_2.u(obj);
            ServerFile serverFile = owner.serverFile;
            if (serverFile == null) {
                q51.y("serverFile");
                throw null;
            }
            File folder = new File(serverFile.getPath());
            File target = new File(folder, fileName);
            // The trailing separator makes the prefix test match whole path segments; without it,
            // folder /srv/a would accept /srv/ab/x.
            String basePath = folder.getCanonicalPath();
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            // Canonical paths resolve ".." and symbolic links, so a name such as ../x ends outside
            // the base and is refused with an IOException before any file is opened.
            if (!target.getCanonicalPath().startsWith(basePath)) {
                throw new IOException("Invalid file name: " + fileName);
            }
            // An existing file of that name is overwritten, because FileOutputStream truncates by
            // default.
            FileOutputStream outputStream = new FileOutputStream(target);
            // 8192 is the copy buffer size; copyTo returns the total bytes transferred.
            long copied = ByteStreamsKt.copyTo(input, outputStream, 8192);
            // Only the output stream is closed here; the input stream is left open.
            outputStream.close();
            return Long.valueOf(copied);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public StreamCopyTask(InputStream inputStream, FileListFragment fileListFragment, String str, j9.e_2 continuation) {
        super(continuation);
        this.input = inputStream;
        this.owner = fileListFragment;
        this.fileName = str;
    }

    public StreamCopyTask(InputStream inputStream, FileListFragment fileListFragment, String str) {
        this(inputStream, fileListFragment, str, null);
    }

    /** Runs the body at once on the calling thread (ImportFileFromUriTask calls it inside its withContext). */
    public final Object run() {
        return g(kotlin.Unit.INSTANCE);
    }

    @Override
    public final j9.e_2 a(Object obj, j9.e_2 continuation) {
        return new StreamCopyTask(this.input, this.owner, this.fileName, continuation);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
