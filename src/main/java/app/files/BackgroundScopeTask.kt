/*
 * Lets an activity start an update check as a suspend block that takes a coroutine scope; calling
 * it ignores that scope and hands off to run.
 */
package app.files

import androidx.appcompat.app.AppCompatActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackgroundScopeTask(
    private val scope: AppCompatActivity
) : suspend (CoroutineScope) -> Unit {
    /** The form ManagementFragment constructs; its continuation argument (null there) is not needed. */
    constructor(scope: AppCompatActivity, completion: Continuation<*>?) : this(scope)

    override suspend fun invoke(coroutineScope: CoroutineScope) = run()

    suspend fun run() {
        // Moves the check onto the Default dispatcher so the caller's thread is not held while it
        // runs.
        withContext(Dispatchers.Default) {
            UpdateChecker(scope).check()
        }
    }
}
