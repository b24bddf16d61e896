/*
 * Extracts a zip archive on the Default dispatcher, then reports success in a snackbar; invoke
 * ignores its scope and calls run, so both entry points behave the same.
 */
package app.files

import com.google.android.material.snackbar.Snackbar
import com.peltavik.pmmpplugins.R
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExtractZipTask(
    private val fragment: FileListFragment,
    private val zipFile: File
) : suspend (CoroutineScope) -> Unit {
    /** The form FileOptionsClickListener constructs; its continuation argument (null there) is not needed. */
    constructor(fragment: FileListFragment, zipFile: File, completion: Continuation<*>?) : this(fragment, zipFile)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        withContext(Dispatchers.Default) {
            ExtractFileCoroutine(fragment,zipFile).run()
        }

        // context and view are null once the fragment is detached, so the message is shown only
        // when both exist; otherwise the task ends without a message.
        val string = fragment.context?.getString(R.string.extractsucces)

        if (string != null) {
            fragment.view?.rootView?.let {
                Snackbar.make(
                    it,
                    string,
                    3000
                ) .show()
            }
        }
    }
}
