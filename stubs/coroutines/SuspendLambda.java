/*
 * Alias the code extends: Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda, with the one-argument
 * constructor the code calls. The lambdas are two-argument blocks (CoroutineScope plus continuation).
 */
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(Continuation continuation) {
        super(2, continuation);
    }
}
