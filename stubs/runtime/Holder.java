/* Alias the code names: Kotlin's kotlin.jvm.internal.Ref.ObjectRef (a captured mutable variable) with its field named value. */
package runtime;

public class Holder {
    public Object value;
}
