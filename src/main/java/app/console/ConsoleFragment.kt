/*
 * Inflates the console layout and, while the server process runs, fills the log view from the
 * app's current.log file. onCreateView looks up every child view, builds the binding, caches the
 * views used directly and registers a LogLineWriter for this fragment as ServerProcess.runtime.
 * onDestroyView drops the binding and unregisters that writer only if it still belongs to this
 * fragment. onViewCreated needs the lateinit views from onCreateView: it loads the shared
 * preferences, wires the listeners, then empties current.log if no process runs or else loads it,
 * reporting failures in an error dialog.
 */
package app.console

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.peltavik.pmmpplugins.databinding.ConsoleBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.peltavik.pmmpplugins.R
import dialogs.AlertDialogBuilder
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.util.regex.Pattern
import preferences.PreferenceKeys
import support.ViewLookup

class ConsoleFragment : androidx.fragment.app.y_2() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so reads outside that window see null.
     */
    @JvmField
    var binding: ConsoleBinding? = null
    /**
     * These are set together in onCreateView only when every view lookup succeeds; reading any of
     * them before that throws UninitializedPropertyAccessException.
     */
    lateinit var root: ConstraintLayout
    lateinit var log: MaterialTextView
    lateinit var commandBox: TextInputEditText
    lateinit var opChip: Chip
    lateinit var transferChip: Chip
    lateinit var kickChip: Chip
    lateinit var banChip: Chip

    // Safe fragment context getter to prevent crashes when fragment is detached
    fun getSafeContext(): Context? = if (isAdded) requireContext() else null
    /**
     * Finds each required child by id in a fixed order and returns the inflated root; the first
     * missing view aborts the block and throws NullPointerException naming that id.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.console, container, false)
        // Id of the view looked up last; reported when that view is missing
        var id = R.id.ban
        // Each lookup leaves the block at its first null, so control reaches the throw below with
        // id still set to the missing view; for example, if R.id.command is absent, the message
        // names R.id.command.
        run bind@{
            val ban = ViewLookup.findChildView(view, id) as Chip? ?: return@bind
            id = R.id.cardconsole
            val cardConsole = ViewLookup.findChildView(view, id) as MaterialCardView? ?: return@bind
            id = R.id.clearlog
            val clearLog = ViewLookup.findChildView(view, id) as Chip? ?: return@bind
            id = R.id.command
            val command = ViewLookup.findChildView(view, id) as TextInputEditText? ?: return@bind
            id = R.id.copylog
            val copyLog = ViewLookup.findChildView(view, id) as Chip? ?: return@bind
            id = R.id.frameLayout2
            val frameLayout = ViewLookup.findChildView(view, id) as FrameLayout? ?: return@bind
            id = R.id.horizontalScrollView2
            val horizontalScrollView =
                ViewLookup.findChildView(view, id) as HorizontalScrollView? ?: return@bind
            id = R.id.imageButton
            val imageButton = ViewLookup.findChildView(view, id) as ShapeableImageView? ?: return@bind
            id = R.id.kick
            val kick = ViewLookup.findChildView(view, id) as Chip? ?: return@bind
            id = R.id.op
            val op = ViewLookup.findChildView(view, id) as Chip? ?: return@bind
            id = R.id.reload
            val reload = ViewLookup.findChildView(view, id) as Chip? ?: return@bind
            id = R.id.scrollView2
            val scrollView = ViewLookup.findChildView(view, id) as ScrollView? ?: return@bind
            id = R.id.textView2
            val textView = ViewLookup.findChildView(view, id) as MaterialTextView? ?: return@bind
            id = R.id.transfer
            val transfer = ViewLookup.findChildView(view, id) as Chip? ?: return@bind

            // The inflated root must be a ConstraintLayout, since it is cast without a check.
            val layout = view as ConstraintLayout
            binding = ConsoleBinding(
                layout, ban, cardConsole, clearLog, command, copyLog, frameLayout,
                horizontalScrollView, imageButton, kick, op, reload, scrollView, textView, transfer
            )
            root = layout
            commandBox = binding!!.e as TextInputEditText
            log = binding!!.n as MaterialTextView
            opChip = binding!!.k as Chip
            transferChip = binding!!.o as Chip
            kickChip = binding!!.j as Chip
            banChip = binding!!.b as Chip
            (requireActivity() as AppCompatActivity).supportActionBar?.hide()

            // Focus goes to the command field so typing can start there without a tap.
            commandBox.requestFocus()
            // Registered before returning so log output reaches this fragment; onDestroyView
            // removes it again.
            ServerProcess.runtime = LogLineWriter(0, this)
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        // Releases this fragment's reference to the destroyed views while the fragment instance
        // itself may live on.
        binding = null
        // The console stops getting lines with its view gone; onCreateView registers it again.
        if ((ServerProcess.runtime as? LogLineWriter)?.fragment === this) ServerProcess.runtime = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Holds an exception from the outer try so a single dialog reports it after the try ends.
        var error: Exception? = null

        try {
            // Avoid touching requireContext() when detached
            getSafeContext()?.let { context ->
                prefs = context.getSharedPreferences(PreferenceKeys.sharedPreferencesName(context), 0)
            }
            // The stored size is a whole number kept as a string, the default "15" giving 15f; a
            // value such as "15.5" makes toInt() throw, and the outer catch turns that into an
            // error dialog.
            log.textSize = prefs!!.getString("textsize", "15")!!.toInt().toFloat()
            log.movementMethod = ScrollingMovementMethod()
            requestBatteryOptimizationExemption()
            (binding?.i as ShapeableImageView?)?.setOnClickListener(
                ConsoleButtonListener(
                    fragment = this,
                    actionType = 0
                )
            )
            // The second argument puts the cursor right after the prefix: "op " 3, "transfer " 9,
            // "kick " 5, "ban " 4.
            opChip.setOnClickListener(
                CommandShortcutListener(
                    this, 3, 0
                )
            )
            transferChip.setOnClickListener(
                CommandShortcutListener(
                    this, 9, 1
                )
            )
            kickChip.setOnClickListener(
                CommandShortcutListener(
                    this, 5, 2
                )
            )
            banChip.setOnClickListener(
                CommandShortcutListener(
                    this, 4, 3
                )
            )
            (binding!!.d as Chip).setOnClickListener(
                ConsoleButtonListener(
                    fragment = this,
                    actionType = 1
                )
            )
            (binding!!.f as Chip).setOnClickListener(
                ConsoleButtonListener(
                    fragment = this,
                    actionType = 2
                )
            )
            (binding!!.l as Chip).setOnClickListener(
                ConsoleButtonListener(
                    fragment = this,
                    actionType = 3
                )
            )

            // true while the server process is still running
            val p = try {
                // exitValue() throws IllegalThreadStateException while the process is alive,
                // giving true; an exited process gives false, and so does a null phpProcess,
                // because the call is then skipped.
                ServerProcess.phpProcess?.exitValue()
                false
            } catch (e: IllegalThreadStateException) {
                true
            }

            // With no live process the old log is emptied and nothing is loaded, so the view
            // starts blank; a failed write is ignored by runCatching.
            if (!p) {
                requireContext().apply {
                    runCatching {
                        File(
                            filesDir,
                            "current.log"
                        ).writeText(
                            "",
                            Charset.defaultCharset()
                        )
                    }
                }
                return
            }

            // A missing current.log makes openFileInput throw, which lands in the catch below and
            // is shown in a dialog rather than reaching the outer handler.
            try {
                val filein: FileInputStream = requireContext().openFileInput("current.log")
                filein.use { inputStream ->
                    BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), 8192).use { buffer ->
                        // Strip paragraph tags and render the log as HTML
                        if (prefs!!.getBoolean("noconsolecolor", true)) {
                            val c = buffer.readText()

                            // Both tags are matched literally, so a paragraph tag carrying any
                            // other attributes stays in the text that is parsed.
                            val pattern = Pattern.compile("<p dir=\"ltr\">")
                            val matcher = pattern.matcher(c)
                            val c1 = matcher.replaceAll("")

                            val pattern1 = Pattern.compile("</p>")
                            val matcher1 = pattern1.matcher(c1)
                            val c2 = matcher1.replaceAll("")

                            // From API 24 the flags overload replaces the deprecated one-argument
                            // form; flag 0 selects legacy mode.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                log.text = Html.fromHtml(c2, 0)
                            } else {
                                log.text = Html.fromHtml(c2)
                            }
                        } else {
                            // In this branch any markup in the file is shown as literal text.
                            val c = buffer.readText()
                            log.text = c
                        }
                    }
                }

                // Runs after the text is set so the delayed scroll uses the loaded log's height.
                scrollToBottom()
            } catch (e: Exception) {
                val hostActivity = getSafeContext() as AppCompatActivity
                val dialog = AlertDialogBuilder(hostActivity)
                dialog.setTitle("Error")
                dialog.setMessage("An error occured with the following crash: <\n\n\n${e.message}.\n\n\n Please report this error on our Discord server or send us an email.")
                // Showing a dialog on a destroyed activity would fail, so it is skipped then.
                if (!hostActivity.isDestroyed) {
                    dialog.create().show()
                }
            }
        } catch (e: Exception) {
            error = e
        }

        // Handle any exceptions outside of intricate operations
        error?.let {
            val hostActivity = getSafeContext() as AppCompatActivity
            val dialog = AlertDialogBuilder(hostActivity)
            dialog.setTitle("Error")
            dialog.setMessage("An error occured with the following crash: <\n\n\n${it.message}.\n\n\n Please report this error on our Discord server or send us an email.")
            if (!hostActivity.isDestroyed) {
                dialog.create().show()
            }
        }
    }

    /**
     * Only on API 23 and above, and only while the app is not already exempt, asks the user to
     * open the system exemption screen; any exception in the process is swallowed.
     */
    fun requestBatteryOptimizationExemption() {
        val isBatteryOptimizationExemptionRequestSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

        val powerManager: PowerManager? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getSafeContext()?.let { it.getSystemService(Context.POWER_SERVICE) as PowerManager }
        } else {
            null
        }

        if (isBatteryOptimizationExemptionRequestSupported) {
            try {
                // Returns without asking when the fragment is detached.
                val ctx = getSafeContext() ?: return
                if (!powerManager!!.isIgnoringBatteryOptimizations(ctx.packageName)) {
                    AlertDialogBuilder(ctx).apply {
                        setTitle(getString(R.string.disableopt))
                        setMessage(getString(R.string.disableoptdescr))
                        // The package: URI points the request screen at this app.
                        setPositiveButton("Ok") { _, _ ->
                            this@ConsoleFragment.startActivity(
                                Intent(
                                    Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                                    Uri.parse("package:" + ctx.packageName)
                                )
                            )
                        }
                    }.create().show()
                }
            } catch (e: Exception) {
            }
        }
    }

    // Scroll to bottom with a short delay so newly appended text has been laid out.
    fun scrollToBottom(): Boolean? = (binding?.m as ScrollView?)?.postDelayed({
        // Scrolls the scroll view to log.bottom, the end of the text it holds.
        (binding?.m as ScrollView?)?.scrollTo(0, log.bottom)
    }, 100)

    companion object {

        // Shared by every ConsoleFragment instance and filled in onViewCreated; it stays null
        // until an attached fragment first creates its view.
        @JvmField
        var prefs: SharedPreferences? = null
    }
}
