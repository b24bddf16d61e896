package app.files

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VersionFetchLauncher(
    private val verbose: Boolean,
    private val listener: ActionCallback,
    private val activity: Activity
) {
    suspend fun launch() {
        withContext(Dispatchers.IO) {
            VersionFetcher(verbose, listener, activity).fetch()
        }
    }
}
