package app.files

import androidx.appcompat.widget.AppCompatEditText
import com.peltavik.pmmpplugins.file.FileAdapter
import java.io.File
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.lingala.zip4j.ZipFile

class ZipFolderTask(
    private val fragment: FileListFragment,
    private val nameInput: AppCompatEditText
) {
    suspend fun run() {
        // Archive path is the current folder, then the typed name, then .zip.
        val zipFile =
            ZipFile(File(fragment.serverFile.path + "/" + nameInput.text + ".zip"))
        zipFile.bufferSize = 1024
        zipFile.charset = StandardCharsets.UTF_8

        withContext(Dispatchers.Default) {
            ZipFilesCoroutine(fragment, zipFile).run()
        }

        // Added only after zipping completes; it is appended, so its index is size - 1.
        fragment.adapter.files.add(FileAdapter.ServerFile(path = zipFile.file.path))
        fragment.adapter.notifyItemInserted(fragment.adapter.files.size - 1)
        fragment.c0()
    }
}
