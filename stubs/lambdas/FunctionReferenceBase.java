/*
 * Alias the code extends: Kotlin's kotlin.jvm.internal.FunctionReferenceImpl for a one-argument function
 * reference, with the (owner, name, signature) constructor the code calls.
 */
package lambdas;

public abstract class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceBase(Class owner, String name, String signature) {
        super(1, owner, name, signature, 0);
    }
}
