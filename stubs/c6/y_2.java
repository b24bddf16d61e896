/* Alias the code calls: Kotlin's kotlin.io.CloseableKt.closeFinally (the close at the end of `use`) under its short name. */
package c6;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class y_2 {
    private y_2() {
    }

    public static void g(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
