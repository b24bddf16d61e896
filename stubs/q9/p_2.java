/* Alias the code implements in several places: Kotlin's kotlin.jvm.functions.Function2 (c is invoke's body). */
package q9;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
    Object c(Object first, Object second);
}
