/*
 * Copies the content behind a Uri into the fragment's current folder: the stream is opened on the
 * caller's thread and copied on the Default dispatcher. Only after that are the list updated and a
 * snackbar shown.
 */
package app.files

import android.net.Uri
import com.google.android.material.snackbar.Snackbar
import com.peltavik.pmmpplugins.R
import com.peltavik.pmmpplugins.file.ServerFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImportFileFromUriTask(
    private val fragment: FileListFragment,
    private val uri: Uri,
    private val fileName: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val inputStream = fragment.Q().contentResolver.openInputStream(uri)

        withContext(Dispatchers.Default) {
            StreamCopyTask(inputStream, fragment, fileName).run()
        }

        // The new entry is appended last, so notifyItemInserted is given the last index, size - 1.
        fragment.adapter.files.add(
            ServerFile(
                path = fragment.serverFile.path + "/" + fileName
            )
        )

        fragment.adapter.notifyItemInserted(fragment.adapter.files.size - 1)
        Snackbar.make(fragment.requireView().rootView, fragment.getString(R.string.addedfile), 2000).show()
    }
}
