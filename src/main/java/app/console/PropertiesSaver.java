/*
 * Coroutine body that writes the fragment's shared Properties object back to the same
 * server.properties file that PropertiesEditorFragment reads, as UTF-8 text through buffered
 * writers. PropertiesEditorFragment.saveProperties builds it and passes it on with the IO
 * dispatcher. invoke runs it at once and returns Unit. Checked I/O failures leave through rethrow
 * unchanged.
 */
package app.console;

import com.google.android.gms.internal.measurement.o3_2;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.Properties;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import functions.Function2;
import lambda.SuspendLambda;
import kotlin.text.Charsets;

public final class PropertiesSaver extends SuspendLambda implements Function2 {
    public final PropertiesEditorFragment fragment;

    @Override
    public final Object invoke(Object scope, Object completion) {
        PropertiesSaver propertiesSaver = (PropertiesSaver) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        propertiesSaver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            o3_2.u(result);
            PropertiesEditorFragment fragment = this.fragment;
            Properties properties = fragment.properties;
            File file = fragment.serverPropertiesFile;
            Charset charset = Charsets.UTF_8;
            // Opening the stream truncates the existing file before any property is written.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, charset);
            BufferedWriter bufferedWriter = (Object) outputStreamWriter instanceof BufferedWriter
                    ? (BufferedWriter) (Object) outputStreamWriter
                    : new BufferedWriter(outputStreamWriter, 8192);
            // store writes a timestamp comment line. The file's original comments and key order
            // are not kept. Closing the writer closes the file stream under it.
            try (BufferedWriter writer = new BufferedWriter(bufferedWriter)) {
                // With a null comments argument, store writes only its timestamp line ahead of the
                // key=value lines.
                properties.store(writer, null);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // A FileNotFoundException, for example when the parent folder does not exist, reaches
            // the caller of invokeSuspend as is, not wrapped.
            throw rethrow(thrown);
        }
    }

    public PropertiesSaver(PropertiesEditorFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; the copy keeps the same fragment, so it saves whatever
        // properties that fragment holds when it runs.
        return new PropertiesSaver(fragment, continuation);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
