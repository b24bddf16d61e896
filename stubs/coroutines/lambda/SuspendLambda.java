/*
 * Alias the code extends: Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda, with the one-argument
 * constructor the code calls. The lambdas are two-argument blocks (CoroutineScope plus continuation).
 * Their create takes and gives the continuation as coroutines.context.Continuation: the library's create
 * hands on to it.
 */
package coroutines.lambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements coroutines.context.Continuation {
    public SuspendLambda(Continuation continuation) {
        super(2, continuation);
    }

    public abstract coroutines.context.Continuation create(Object value, coroutines.context.Continuation completion);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(value, coroutines.context.Continuation.of((Continuation) completion));
    }
}
