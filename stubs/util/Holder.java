/* Alias the code names: Kotlin's kotlin.jvm.internal.Ref.ObjectRef (a captured mutable variable) under another package. */
package util;

public class Holder extends runtime.Holder {
}
