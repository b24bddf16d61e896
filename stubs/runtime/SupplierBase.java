/* Alias the code extends: Kotlin's kotlin.jvm.internal.Lambda (a lambda of the given arity). */
package runtime;

public abstract class SupplierBase extends kotlin.jvm.internal.Lambda<Object> {
    public SupplierBase(int arity) {
        super(arity);
    }
}
