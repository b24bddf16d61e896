/* Alias the code calls: kotlin.Result.exceptionOrNull (a = the failure's exception, or null on success). */
package com.google.android.gms.internal.ads;

import kotlin.Result;

public final class gv0 {
    private gv0() {
    }

    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
