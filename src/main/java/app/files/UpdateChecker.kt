/*
 * Reads the JSON at the update API and turns its base_version into an integer by removing the
 * dots. It compares that number with the "current_version" stored in the activity's preferences.
 * When the stored value is lower, it shows UpdateDialogTask on the main thread with the API's
 * mcpe_version.
 */
package app.files

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL

class UpdateChecker(private val activity: Activity) {
    suspend fun check() {
        val reader = BufferedReader(InputStreamReader(URL("https://update.pmmp.io/api").openStream()))
        reader.use {
            val builder = StringBuilder()
            for (line in reader.readLines()) {
                builder.append(line).append("\n")
            }
            val json = JSONObject(builder.toString())
            val base = json.getString("base_version")
            // For example, "5.3.2" becomes 532.
            val baseInt = Integer.parseInt(base.replace(".", ""))

            val mcpe = json.getString("mcpe_version")
            val prefs = activity.getPreferences(Context.MODE_PRIVATE)
            // With no stored version the default is 0, so any positive base version shows the
            // dialog.
            if (prefs.getInt("current_version", 0) < baseInt) {
                withContext(Dispatchers.Main) {
                    UpdateDialogTask(activity, mcpe).run()
                }
            }
        }
    }
}
