/*
 * Alias the code implements and calls: Kotlin's kotlin.jvm.functions.Function0 under an invented name, whose
 * get() is invoke(). An implementation gives one of the two; the other hands on to it.
 */
package functions;

import kotlin.jvm.functions.Function0;

public interface ValueSupplier extends Function0<Object> {
    default Object get() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return get();
    }
}
