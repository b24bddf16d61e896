/* Alias the code names: Kotlin's kotlin.jvm.internal.Ref.ObjectRef (a captured mutable variable) under another name. */
package jvminternal;

public class ValueHolder extends runtime.Holder {
}
