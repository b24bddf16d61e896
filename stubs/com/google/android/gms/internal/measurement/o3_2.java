/* Alias the code calls in many places: hands on to Kotlin's kotlin.ResultKt and kotlin.io.ByteStreamsKt. */
package com.google.android.gms.internal.measurement;

import java.io.InputStream;
import java.io.OutputStream;
import kotlin.ResultKt;
import kotlin.io.ByteStreamsKt;

public final class o3_2 {
    public static void u(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object d(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static long c(InputStream input, OutputStream output, int bufferSize) {
        return ByteStreamsKt.copyTo(input, output, bufferSize);
    }
}
