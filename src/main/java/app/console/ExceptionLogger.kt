package app.console

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits one second, then logs the message. A null message logs as "null".
 */
suspend fun ExceptionLogger(throwable: Throwable) {
    delay(1000)
    Log.e("esfsfsdf", throwable.message.toString())
}

/**
 * The block CoroutineErrorHandler launches (a suspend (CoroutineScope) -> Unit, built with a null completion as the
 * launch block): runs the function above for the exception.
 */
class ExceptionLogger(private val throwable: Throwable, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = ExceptionLogger(throwable)
}
