package app.files

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackgroundScopeTask(
    private val scope: f.o
) {
    /**
     * Runs UpdateChecker on the Default dispatcher, off the calling thread.
     */
    suspend fun run() {
        withContext(Dispatchers.Default) {
            UpdateChecker(scope).run()
        }
    }
}
