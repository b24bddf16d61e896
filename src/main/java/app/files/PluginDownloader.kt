/*
 * Downloads a URL either to a named file in the plugins folder or to the server phar path. It
 * copies the stream in 1 KiB chunks and hops to the main thread after each chunk to refresh the
 * shared progress views. When the copy ends it cancels the given scope and closes the dialog held
 * in dialogRef. For a server download only, it then stores version in preferences. Finally it
 * calls onDone.onConfirm().
 */
package app.files

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.util.Log
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

class PluginDownloader(
    private val url: String,
    private val isPlugin: Boolean,
    private val fileName: String,
    private val dialogRef: Ref.ObjectRef<Any?>,
    private val version: Int,
    private val activity: Activity,
    private val onDone: ActionCallback,
    private val progressRef: Ref.ObjectRef<Any?>,
    private val bytesRef: Ref.ObjectRef<Any?>,
    private val sizeRef: Ref.ObjectRef<Any?>
) {
    suspend fun invokeDownload(scope: CoroutineScope) {
        val savePath = if (isPlugin) {
            val pluginsDir = File("/sdcard/Android/data/com.peltavik.pmmpplugins/files/PocketMine-MP/plugins")
            val target = File(pluginsDir, fileName)
            // Comparing canonical paths rejects names such as "../x" that would leave the plugins
            // folder. The trailing separator also rejects a sibling folder whose path merely
            // starts with "plugins".
            if (!target.canonicalPath.startsWith(pluginsDir.canonicalPath + File.separator)) {
                throw IOException("Invalid plugin file name: $fileName")
            }
            target.path
        } else {
            "/sdcard/Android/data/com.peltavik.pmmpplugins/files/PocketMine-MP/PocketMine-MP.phar"
        }
        // The server folder (and its plugins folder) may not exist yet on the first download.
        File(savePath).parentFile?.mkdirs()
        val connection = URL(url).openConnection()
        val inputStream = BufferedInputStream(connection.getInputStream())
        val outputStream = FileOutputStream(savePath)
        val buffer = ByteArray(1024)
        var bytesRead: Int
        var totalRead: Float = 0f
        val percent = Ref.IntRef()
        // contentLengthLong needs API 24; older versions fall back to the int value widened to
        // long.
        val totalBytes = if (Build.VERSION.SDK_INT >= 24) {
            connection.contentLengthLong
        } else {
            connection.contentLength.toLong()
        }
        // The streams are closed whether the copy ends or fails.
        try {
            while (true) {
                bytesRead = inputStream.read(buffer)
                if (bytesRead == -1) break
                outputStream.write(buffer, 0, bytesRead)
                totalRead += bytesRead.toFloat()
                // For example, after 512 of 2048 bytes, progress is 512 / 2048 * 100 = 25.
                val progress = totalRead / totalBytes * 100
                percent.element = progress.toInt()

                // Progress views are updated on the main thread
                withContext(Dispatchers.Main) {
                    // ProgressUpdateCoroutine reads the shared percent holder along with the view
                    // refs.
                    ProgressUpdateCoroutine(progressRef, percent, bytesRef, sizeRef).run()
                }
            }
            outputStream.flush()
        } finally {
            inputStream.close()
            outputStream.close()
        }
        // The steps after this have no suspension point, so they still run once the scope is
        // cancelled.
        scope.cancel()

        // The dialog may be absent or already dismissed, so it is only cancelled when present and
        // showing.
        val dialog = dialogRef.element as Dialog?
        if (dialog != null && dialog.isShowing) {
            dialog.cancel()
        }

        // Only the server phar download records a version; plugin downloads skip this step.
        if (!isPlugin) {
            Log.e("drgeg", version.toString())
            val prefs = activity.getPreferences(Context.MODE_PRIVATE)
            // commit() writes synchronously. UpdateChecker compares its API version against this
            // same "current_version" key.
            prefs.edit().putInt("current_version", version).commit()
        }

        onDone.onConfirm()
    }
}
