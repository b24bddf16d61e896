/* Alias the code extends: Kotlin's kotlin.jvm.internal.Lambda (a lambda of the given arity). */
package lambdas;

public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
