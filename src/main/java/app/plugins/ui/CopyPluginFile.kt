/*
 * Copies the content behind a chosen Uri into the plugins folder under the app's external files
 * directory, named after the plugin's fileName, then runs AddedFileNotifier with that name on the
 * main thread. Any throwable along the way is caught and reported with a copy-failed snackbar.
 */
package app.plugins.ui

import android.net.Uri
import com.google.android.material.snackbar.Snackbar
import com.peltavik.pmmpplugins.R
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.PluginEntry

suspend fun CopyPluginFile(it: Uri?,fr:PluginCategoriesFragment,plugin:PluginEntry){
    try {
        // A null Uri leaves the stream null, so the !! below throws into the catch.
        val inputStream = if (it != null) {
            fr.getSafeContext()?.contentResolver?.openInputStream(it)
        } else {
            null
        }
        fr.getSafeContext()?.let {context->
            FileOutputStream(context.getExternalFilesDir(null)?.path+"/PocketMine-MP/plugins/"+plugin.fileName).use { outputStream ->
                inputStream!!.use { input -> input.copyTo(outputStream) }
            }
        }
        withContext(Dispatchers.Main){
            (AddedFileNotifier(fr, kotlin.jvm.internal.Ref.ObjectRef<Any?>().apply { element = plugin.fileName }, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    } catch (e: Throwable) {
        fr.getSafeContext()?.let {
            Snackbar.make(fr.pluginsBinding.root,it.getString(R.string.copyfailed),3000).show()
        }
    }
}
