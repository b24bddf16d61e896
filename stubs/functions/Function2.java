/*
 * Alias the code implements: Kotlin's kotlin.jvm.functions.Function2 over objects. It is not generic, so
 * a class that extends a Kotlin SuspendLambda (a Function<Object>) can name it with no type arguments.
 */
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
