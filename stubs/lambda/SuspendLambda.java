/*
 * Alias the code extends in several places: Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda, with the
 * one-argument constructor the code calls. Every such lambda in the app is a two-argument block
 * (CoroutineScope receiver plus continuation), so the arity handed on is 2.
 */
package lambda;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(Continuation continuation) {
        super(2, continuation);
    }
}
