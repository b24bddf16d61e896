/*
 * Coroutine body that turns the String held in a shared ObjectRef into one newline-terminated line
 * and sends it to PhpConsole.runtime when that is set. Then, if the "logging" preference is on, it
 * appends the line to current.log in the context's files directory. invoke runs it through create
 * and returns Unit whatever invokeSuspend yields. The console gets the line before the disk write,
 * so turning logging off only stops the file copy.
 */
package app.console;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.gv0;
import com.google.android.gms.internal.ads.q51;
import com.google.android.gms.internal.measurement.o3_2;

import java.io.File;
import java.nio.charset.Charset;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.io.FilesKt;
import functions.Function2;
import lambda.SuspendLambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class LogWriter extends SuspendLambda implements Function2 {
    public final PhpConsole process;
    public final ObjectRef logBuilder;

    @Override
    public final Object invoke(Object scope, Object completion) {
        LogWriter logWriter = (LogWriter) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        logWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o3_2.u(result);
        // logBuilder.element is read when the body runs, not at construction, so a change to the
        // ref before then changes what is written; a null element gives "null\n".
        String line = (String) logBuilder.element + "\n";
        q51.i(line, "StringBuilder().apply(builderAction).toString()");
        LineConsumer lineConsumer = PhpConsole.runtime;
        if (lineConsumer != null) {
            ((LogLineWriter) lineConsumer).accept(line);
        }
        Context context = process.context;
        SharedPreferences prefs = PhpConsole.prefs;
        q51.g(prefs);
        // PhpConsole.prefs must already be set; a missing key counts as logging on.
        boolean logging = prefs.getBoolean("logging", true);
        Unit unit = Unit.INSTANCE;
        if (logging) {
            Object outcome;
            try {
                // With a null context the null parent is ignored, and current.log resolves against
                // the process working directory.
                File file = new File(context != null ? context.getFilesDir() : null, "current.log");
                FilesKt.appendText(file, line, Charset.forName("UTF-8"));
                outcome = unit;
            } catch (Throwable e) {
                outcome = o3_2.d(e);
            }
            gv0.a(outcome);
        }
        return unit;
    }

    public LogWriter(PhpConsole process, ObjectRef logBuilder, Continuation continuation) {
        super(continuation);
        this.process = process;
        this.logBuilder = logBuilder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LogWriter(process, logBuilder, continuation);
    }
}
