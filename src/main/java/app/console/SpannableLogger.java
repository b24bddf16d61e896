/*
 * Coroutine body that passes one captured SpannableStringBuilder, spans included, to
 * PhpConsole.runtime cast to LogLineWriter. It returns Unit after delivering the text, and null
 * when no consumer is set, in which case the text is dropped. invoke chains create and
 * invokeSuspend immediately.
 */
package app.console;

import android.text.SpannableStringBuilder;

import com.google.android.gms.internal.measurement.o3_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import functions.Function2;
import lambda.SuspendLambda;

public final class SpannableLogger extends SuspendLambda implements Function2 {
    public final SpannableStringBuilder text;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SpannableLogger) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o3_2.u(result);
        LineConsumer lineConsumer = PhpConsole.runtime;
        Unit unit;
        if (lineConsumer != null) {
            SpannableStringBuilder text = this.text;
            ((LogLineWriter) lineConsumer).accept(text);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        return unit;
    }

    public SpannableLogger(SpannableStringBuilder text, Continuation continuation) {
        super(continuation);
        this.text = text;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The new instance gets the same builder reference, so later edits to that builder by the
        // caller show up in what this delivers.
        return new SpannableLogger(text, continuation);
    }
}
