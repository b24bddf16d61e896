/* Alias the code calls in many places: hands on to Kotlin's kotlin.jvm.internal.Intrinsics (and ExceptionsKt). */
package com.google.android.gms.internal.ads;

import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class q51 {
    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void g(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void i(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void j(Object value, String parameter) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }

    public static String x(Throwable throwable) {
        return ExceptionsKt.stackTraceToString(throwable);
    }

    public static void y(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
