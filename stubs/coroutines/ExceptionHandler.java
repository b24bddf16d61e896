/* Alias the code implements: kotlinx.coroutines.CoroutineExceptionHandler under an invented package. */
package coroutines;

import kotlinx.coroutines.CoroutineExceptionHandler;

public interface ExceptionHandler extends CoroutineExceptionHandler {
}
