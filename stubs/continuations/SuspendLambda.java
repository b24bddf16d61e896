/*
 * Alias the code extends: Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda with the one-argument
 * constructor the code calls. Its lambdas are two-argument blocks (CoroutineScope receiver plus
 * continuation), so the arity handed on is 2.
 */
package continuations;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(Continuation continuation) {
        super(2, continuation);
    }
}
