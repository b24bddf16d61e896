/* Alias the code reads: kotlinx.coroutines.Dispatchers, whose IO Java reaches through getIO(). */
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
}
