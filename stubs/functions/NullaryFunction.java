/* Alias the code implements: Kotlin's kotlin.jvm.functions.Function0 under an invented name. */
package functions;

import kotlin.jvm.functions.Function0;

public interface NullaryFunction<R> extends Function0<R> {
}
