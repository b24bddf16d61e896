/*
 * Coroutine body that reads the editor fragment's current file as UTF-8 text and returns it as a
 * StringBuilder. read runs the body directly on the calling thread. c and a follow the coroutine
 * protocol by creating a copy bound to a continuation. Any I/O failure, such as a missing file, is
 * rethrown unchecked to the caller.
 */
package app.files;

import com.google.android.gms.internal.ads.q51;
import com.google.android.gms.internal.measurement.o3_2;
import com.peltavik.pmmpplugins.file.ServerFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import kotlin.Unit;
import kotlin.io.TextStreamsKt;

public final class FileTextReader extends l9.f_2 implements q9.p_2 {
    public final FileEditorFragment owner;

    @Override
    public final Object c(Object obj, Object obj2) {
        return ((FileTextReader) a((kotlinx.coroutines.CoroutineScope) obj, (j9.e_2) obj2)).g(Unit.INSTANCE);
    }

    @Override
    public final Object g(Object obj) {
        try {
            o3_2.u(obj);
            // Each line gets '\n' appended, so line endings are normalised and a non-empty result
            // always ends with a newline: "a\r\nb" yields "a\nb\n". An empty file gives an empty
            // builder.
            StringBuilder sb = new StringBuilder();
            ServerFile serverFile = this.owner.serverFile;
            if (serverFile == null) {
                q51.y("serverFile");
                throw null;
            }
            String path = serverFile.getPath();
            File file = new File(path);
            Charset forName = Charset.forName("UTF-8");
            q51.i(forName, "forName(charsetName)");
            // An InputStreamReader is never a BufferedReader, so the check below always wraps it,
            // with a 1024-char buffer; forEachLine closes the reader when it finishes.
            InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), forName);
            // Reads the file line by line into the builder.
            TextStreamsKt.forEachLine((Object) inputStreamReader instanceof BufferedReader ? (BufferedReader) (Object) inputStreamReader
                    : new BufferedReader(inputStreamReader, 1024), line -> {
                        sb.append(line).append('\n');
                        return Unit.INSTANCE;
                    });
            // The mutable builder itself is returned, not a String.
            return sb;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public FileTextReader(FileEditorFragment fileEditorFragment, j9.e_2 continuation) {
        super(continuation);
        this.owner = fileEditorFragment;
    }

    /**
     * Builds an instance with no continuation, for direct use through read.
     */
    public FileTextReader(FileEditorFragment fileEditorFragment) {
        this(fileEditorFragment, null);
    }

    /** Runs the body at once on the calling thread (FileContentLoader calls it inside its withContext). */
    public final Object read() {
        return g(Unit.INSTANCE);
    }

    @Override
    public final j9.e_2 a(Object obj, j9.e_2 continuation) {
        return new FileTextReader(this.owner, continuation);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
