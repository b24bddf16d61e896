/* Alias the code calls: string helpers the compiler outlined (q = append two strings and finish). */
package com.google.android.gms.internal.ads;

public final class ec1 {
    private ec1() {
    }

    public static String q(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** The null check of an enum R8 unboxed to an int (0 stands for null): throws for 0. */
    public static void u(int value, String name) {
        if (value == 0) {
            throw new NullPointerException(name);
        }
    }
}
