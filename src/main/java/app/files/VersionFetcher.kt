/*
 * Downloads the update API's response as text, one newline-terminated line at a time. It then
 * hands the collected builder to UpdateDownloadCoroutine on the main thread, together with the
 * verbose flag, the listener and the activity.
 */
package app.files

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL

class VersionFetcher(
    private val verbose: Boolean,
    private val listener: ActionCallback,
    private val activity: Activity
) {
    suspend fun fetch() {
        val reader = BufferedReader(InputStreamReader(URL("https://update.pmmp.io/api").openStream()))
        reader.use {
            val builder = StringBuilder()
            for (line in reader.readLines()) {
                builder.append(line).append("\n")
            }
            withContext(Dispatchers.Main) {
                // The StringBuilder itself is passed, not a String copy of it.
                UpdateDownloadCoroutine(verbose, listener, builder, activity).run()
            }
        }
    }
}
