/* Alias the code extends: Kotlin's kotlin.jvm.internal.Lambda (the base of a lambda object, with its arity) under an invented name. */
package jvminternal;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase<R> extends Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
