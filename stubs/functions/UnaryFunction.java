/* Alias the code implements: Kotlin's kotlin.jvm.functions.Function1 under an invented name. */
package functions;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction<P1, R> extends Function1<P1, R> {
}
