/*
 * Moves the status check onto the IO dispatcher, keeping its blocking HTTP request off the
 * caller's thread.
 */
package app.serverstats

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ServerStatusLauncher(private val viewModel: StatsFragment) {
    suspend fun invokeSuspend() {
        withContext(Dispatchers.IO) { ServerStatusFetcher(viewModel).invokeSuspend() }
    }
}
