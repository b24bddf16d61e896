/* Alias the code names: Kotlin's kotlin.jvm.internal.Ref.ObjectRef (a captured mutable variable; here the console line) under another name. */
package refs;

public class LogBuilder extends runtime.Holder {
}
