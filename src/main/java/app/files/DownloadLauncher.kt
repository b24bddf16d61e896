/*
 * Wraps one download as a suspend function of a CoroutineScope, so it can be handed to a coroutine
 * builder as its block. Invoking it switches to the IO dispatcher and builds a PluginDownloader
 * from the same ten values. The Ref holders are passed through unchanged, so the caller and the
 * downloader share the same dialog and progress objects.
 */
package app.files

import android.app.Activity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadLauncher(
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
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = start()

    suspend fun start() {
        withContext(Dispatchers.IO) {
            // The withContext block's own scope is passed, so the downloader's scope.cancel()
            // targets this IO block rather than the caller's scope.
            PluginDownloader(url, isPlugin, fileName, dialogRef, version, activity, onDone, progressRef, bytesRef, sizeRef).invokeDownload(this)
        }
    }
}
