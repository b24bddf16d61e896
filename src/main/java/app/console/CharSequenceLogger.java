/*
 * Coroutine body that hands one captured CharSequence to the static PhpConsole.runtime consumer,
 * cast to LogLineWriter. invoke builds a fresh instance through create and runs invokeSuspend at
 * once with Unit. The result is Unit when a consumer was set and the text was delivered. It is
 * null when PhpConsole.runtime is null, and the text is then dropped.
 */
package app.console;

import com.google.android.gms.internal.measurement.o3_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import functions.Function2;
import lambda.SuspendLambda;

public final class CharSequenceLogger extends SuspendLambda implements Function2 {
    public final CharSequence sequence;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CharSequenceLogger) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o3_2.u(result);
        LineConsumer lineConsumer = PhpConsole.runtime;
        Unit unit;
        if (lineConsumer != null) {
            ((LogLineWriter) lineConsumer).accept((CharSequence) sequence);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        return unit;
    }

    public CharSequenceLogger(CharSequence sequence, Continuation continuation) {
        super(continuation);
        this.sequence = sequence;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the captured sequence carries over to the new
        // instance.
        return new CharSequenceLogger(sequence, continuation);
    }
}
