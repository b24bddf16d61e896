/* Alias the code names: kotlin.jvm.internal.Ref.ObjectRef under its short name (q is its element). */
package r9;

public final class k_2 {
    public Object q;
}
