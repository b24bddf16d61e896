/* Alias the code names: Kotlin's kotlin.jvm.functions.Function2 under an invented name. */
package functions;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction<P1, P2, R> extends Function2<P1, P2, R> {
}
