/*
 * Coroutine body that copies an already opened input stream to the document uri picked by the
 * user, through the fragment's content resolver. After the copy it shows a snackbar naming the
 * fragment's current directory. c creates a fresh instance through a with the given continuation
 * and runs g, which does the copy and closes both streams.
 */
package app.files;

import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.ads.q51;
import com.google.android.gms.internal.measurement.o3_2;
import com.peltavik.pmmpplugins.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

public final class ExportFileTask extends l9.f_2 implements q9.p_2 {
    public final FileInputStream input;
    public final View rootView;
    public final FileListFragment owner;
    public final Uri uri;

    @Override
    public final Object c(Object obj, Object obj2) {
        // Each invocation copies the captured fields into a new instance bound to the
        // continuation, then runs its body with Unit as the resumed value.
        return ((ExportFileTask) a((kotlinx.coroutines.CoroutineScope) obj, (j9.e_2) obj2)).g(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object g(Object obj) {
        try {
            o3_2.u(obj);
            FileListFragment owner = this.owner;
            FileInputStream input = this.input;
            Uri uri = this.uri;
            // Both streams are closed even when copying fails.
            if (uri != null) {
                try {
                    OutputStream openOutputStream = owner.Q().getContentResolver().openOutputStream(uri);
                    try {
                        // Copies in 8192-byte chunks until the input reports end of stream.
                        ByteStreamsKt.copyTo(input, openOutputStream, 8192);
                    } catch (Throwable th) {
                        kotlin.io.CloseableKt.closeFinally(openOutputStream, th);
                        throw th;
                    }
                    kotlin.io.CloseableKt.closeFinally(openOutputStream, null);
                } catch (Throwable th) {
                    kotlin.io.CloseableKt.closeFinally(input, th);
                    throw th;
                }
            }
            // The input is closed on the success path and also when the uri is null, so a
            // cancelled export still releases it.
            kotlin.io.CloseableKt.closeFinally(input, null);
            // A cancelled picker gives no uri: nothing was exported, so no message is shown.
            if (uri == null) {
                return kotlin.Unit.INSTANCE;
            }
            View rootView = this.rootView.getRootView();
            File currentDirectory = this.owner.currentDirectory;
            q51.g(currentDirectory);
            // The text is the directory's name, a space, then the exported string resource; 3000
            // is the display time in milliseconds.
            com.google.android.material.snackbar.Snackbar.make(rootView, currentDirectory.getName() + " " + this.owner.p(R.string.exported), 3000).show();
            return kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The task owns the input stream: g closes it on every path that reaches the copy.
     */
    public ExportFileTask(FileInputStream fileInputStream, View rootView, FileListFragment fileListFragment, Uri uri, j9.e_2 continuation) {
        super(continuation);
        this.input = fileInputStream;
        this.rootView = rootView;
        this.owner = fileListFragment;
        this.uri = uri;
    }

    @Override
    public final j9.e_2 a(Object obj, j9.e_2 continuation) {
        return new ExportFileTask(this.input, this.rootView, this.owner, this.uri, continuation);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
