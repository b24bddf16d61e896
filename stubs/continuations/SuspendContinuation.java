/* Alias the code extends: Kotlin's kotlin.coroutines.jvm.internal.ContinuationImpl (a suspend function's state). */
package continuations;

import kotlin.coroutines.Continuation;

public abstract class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }
}
