/*
 * Zips into the fragment's current folder under a name the user typed: the archive is set up on
 * the caller's thread and filled on the Default dispatcher. Only then is it added to the list.
 */
package app.files

import androidx.appcompat.widget.AppCompatEditText
import com.peltavik.pmmpplugins.file.ServerFile
import java.io.File
import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.lingala.zip4j.ZipFile

class ZipFolderTask(
    private val fragment: FileListFragment,
    private val nameInput: AppCompatEditText
) : suspend (CoroutineScope) -> Unit {
    /** The form DialogActionListener constructs; its continuation argument (null there) is not needed. */
    constructor(fragment: FileListFragment, nameInput: AppCompatEditText, completion: Continuation<*>?) : this(fragment, nameInput)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The typed text becomes the base name with .zip appended; for example, typing backup in
        // folder /srv gives /srv/backup.zip.
        val zipFile =
            ZipFile(File(fragment.serverFile.path + "/" + nameInput.text + ".zip"))
        zipFile.bufferSize = 1024
        zipFile.charset = StandardCharsets.UTF_8

        withContext(Dispatchers.Default) {
            ZipFilesCoroutine(fragment, zipFile).run()
        }

        fragment.adapter.files.add(ServerFile(path = zipFile.file.path))
        fragment.adapter.notifyItemInserted(fragment.adapter.files.size - 1)
        // The selection is cleared only after zipping finishes and the new entry is listed.
        fragment.clearSelection()
    }
}
