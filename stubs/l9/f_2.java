/*
 * Alias the code extends in several places: Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda under its
 * short names. a is create, g is invokeSuspend; the one-argument constructor hands on arity 2 (CoroutineScope
 * receiver plus continuation). The continuation the launch hands to create is a plain one: j9.e_2.of gives it
 * on as an e_2. invoke starts the body the way the subclasses' c() does, without their cast of the scope.
 */
package l9;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class f_2 extends SuspendLambda implements j9.e_2 {
    public f_2(Continuation continuation) {
        super(2, continuation);
    }

    public abstract j9.e_2 a(Object value, j9.e_2 completion);

    public abstract Object g(Object result);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) a(value, j9.e_2.of((Continuation) completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return g(result);
    }

    public Object invoke(Object scope, Object completion) {
        return ((f_2) a(scope, j9.e_2.of((Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }
}
