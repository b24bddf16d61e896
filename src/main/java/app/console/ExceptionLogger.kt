package app.console

import android.util.Log
import kotlinx.coroutines.delay

/**
 * Waits one second, then logs the message. A null message logs as "null".
 */
suspend fun ExceptionLogger(throwable: Throwable) {
    delay(1000)
    Log.e("esfsfsdf", throwable.message.toString())
}
