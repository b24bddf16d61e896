/* Alias the code calls: Kotlin's kotlin.io.CloseableKt.closeFinally (the close at the end of `use`). */
package io;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class Closeables {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
