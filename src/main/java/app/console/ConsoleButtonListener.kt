/*
 * Handles clicks on the console screen's buttons, choosing what to do from the integer action
 * given at construction. Action 0 writes the typed command to the server's standard input through
 * the shared PhpConsole.phpInput stream, echoes it into the log view and clears the box. Action 1
 * empties both the on-screen log and current.log in the app's files directory. Action 2 copies the
 * log text to the clipboard. Any other value sends a reload command down the same stream.
 */
package app.console

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.peltavik.pmmpplugins.R
import java.io.File
import java.nio.charset.Charset

class ConsoleButtonListener(private val fragment: ConsoleFragment, actionType: Int) : View.OnClickListener {
    /**
     * Fixed for the listener's lifetime, so each button gets its own instance.
     */
    private val action = actionType

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val stdin = PhpConsole.phpInput
                val input = fragment.commandBox.text.toString()

                // An empty box shows a one-second snackbar and sends nothing.
                if (input.isBlank() && input.isEmpty()) {
                    Snackbar.make(fragment.requireView().rootView, "Enter a command!", 1000).show()
                    return
                }

                if (input.contains("/")) fragment.commandBox.setText(input.replace("/", ""))

                // If the write or flush throws, the exception is swallowed and the echo and
                // clearing below are skipped, so the command stays in the box.
                runCatching {
                    // The CRLF ending makes the server read one whole line, e.g. "list" goes out
                    // as the bytes of "list\r\n"; a null stream skips the write.
                    stdin?.write("${input}\r\n".toByteArray())
                    stdin?.flush()

                    fragment.log.append("> ${input}\n")
                    fragment.commandBox.setText("")
                }
            }

            1 -> {
                fragment.log.setText("")
                val context = fragment.requireContext()
                runCatching {
                    // Failures to truncate the file are ignored; the view is already cleared.
                    File(context.filesDir, "current.log").writeText("", Charset.defaultCharset())
                }
            }

            2 -> {
                val clipBoard = fragment.activity?.let { it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }
                // binding!! throws if the fragment's view has already been destroyed.
                clipBoard?.setPrimaryClip(ClipData.newPlainText("PocketServer log", (fragment.binding!!.logText as MaterialTextView).text))
                Toast.makeText(fragment.context, fragment.getString(R.string.copiedtoclipboard), 1).show()
            }

            else -> {
                val stdin = PhpConsole.phpInput
                try {
                    stdin?.write("reload\r\n".toByteArray())
                    stdin?.flush()
                } catch (e: Exception) {
                    // The error dialog is only shown while the hosting activity is not destroyed.
                    val activity = fragment.context as AppCompatActivity
                    MaterialAlertDialogBuilder(activity).apply {
                        setTitle("Error")
                        setMessage("An error occured with the following crash: <\n\n\n" + e.message + ".\n\n\n Please report this error on our Discord server or send us an email.")
                        if (!activity.isDestroyed) {
                            create().show()
                        }
                    }
                }
            }
        }
    }
}
