/*
 * Shows a loading dialog that cannot be dismissed, then fills the fragment's editor with the
 * server file's text. The path depends on fragment.optimize. When it is false, the file is read
 * line by line on the calling dispatcher and each line is appended. When it is true, the whole
 * text is read on IO by FileTextReader and set in one call. Both paths close the dialog and then
 * cancel the scope they were given.
 */
package app.files

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.peltavik.pmmpplugins.R
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.nio.charset.Charset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * In the only shown call, fragment and callback are the same FileEditorFragment instance.
 */
class FileContentLoader(private val fragment: FileEditorFragment, private val callback: FileEditorFragment) {
    suspend fun load(scope: CoroutineScope) {
        val builder = MaterialAlertDialogBuilder(fragment.requireContext())
        val layout = fragment.layoutInflater.inflate(R.layout.plugin_versions_download_layout, null, false)
        builder.setMessage("Loading..").setCancelable(false).setView(layout)
        val dialog = builder.create()
        dialog.show()

        if (!fragment.optimize) {
            val file = File(fragment.serverFile.path)
            val reader = BufferedReader(InputStreamReader(file.inputStream(), Charset.forName("UTF-8")), 10240)
            // Each line is appended with a trailing newline, so a file without a final newline
            // gains one in the editor. A null editorView makes each append a no-op.
            reader.forEachLine { line ->
                callback.editorView?.append(line + "\n")
            }
            dialog.cancel()
            // This is the scope of the launch in FileEditorFragment, so cancelling it ends that
            // launched job without touching the activity's lifecycleScope.
            scope.cancel()
        } else {
            val bufferedString = withContext(Dispatchers.IO) {
                FileTextReader(fragment).read()
            }
            dialog.cancel()
            // Unlike the append path, this replaces any text already in the editor.
            fragment.editorView!!.setText(bufferedString.toString())
            scope.cancel()
        }
    }
}
