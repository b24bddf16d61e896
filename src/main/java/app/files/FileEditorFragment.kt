/*
 * Lets the user view and overwrite a ServerFile's text. onCreate reads the file and an
 * "optimization" flag from the arguments. That has to happen before onCreateView, which uses both:
 * it checks each required child view in turn, builds the binding, passes the flag to the editor,
 * sets the title and hides the activity's bottom navigation bar. onViewCreated wires the save
 * button and launches FileContentLoader to fill the editor. onDestroy shows the bar again.
 */
package app.files

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.peltavik.pmmpplugins.R
import com.peltavik.pmmpplugins.file.ServerFile
import com.peltavik.pmmpplugins.file.FileEditorView
import databinding.ViewHolderRef
import java.io.File
import kotlinx.coroutines.launch

class FileEditorFragment : Fragment() {
    /**
     * Assigned in onCreate; reading it before then throws.
     */
    lateinit var serverFile: ServerFile
    /**
     * Cleared in onDestroyView so the fragment does not keep the view tree after it is gone.
     */
    var binding: ViewHolderRef? = null
    var editorView: FileEditorView? = null

    /**
     * Selects FileContentLoader's reading path and is passed to the editor view.
     */
    var optimize = false

    @SuppressLint("WrongConstant", "SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.filecontent, container, false)
        // Holds the ID looked up most recently, so the exception at the end names the first view
        // that was not found. For example, if constraintLayout3 is found but cont is not, it holds
        // R.id.cont.
        var missingId = R.id.constraintLayout3
        val layoutCompat = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.constraintLayout3)
        if (layoutCompat != null) {
            missingId = R.id.cont
            val editor = ViewBindings.findChildViewById<FileEditorView>(view, R.id.cont)
            if (editor != null) {
                missingId = R.id.filename
                val fileNameView = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.filename)
                if (fileNameView != null) {
                    missingId = R.id.savefile
                    val saveView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.savefile)
                    if (saveView != null) {
                        missingId = R.id.scrollView3
                        val scrollView = ViewBindings.findChildViewById<ScrollView>(view, R.id.scrollView3)
                        if (scrollView != null) {
                            binding = ViewHolderRef(view as ConstraintLayout,
                                layoutCompat,
                                editor,
                                fileNameView,
                                saveView,
                                scrollView,
                                9
                            )
                            editorView = (binding)!!.editorView

                            // The flag is already set here because onCreate runs before
                            // onCreateView.
                            editorView!!.setOptimize(optimize)

                            (binding)?.title?.text = File(serverFile.path).name ?: "error"

                            (activity as AppCompatActivity?)!!.findViewById<View>(R.id.bottomNavigationBar).visibility = View.GONE

                            return binding?.root
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returns null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * The bar is restored in onDestroy rather than onDestroyView, so it stays hidden for as long
     * as the fragment exists.
     */
    override fun onDestroy() {
        (activity as AppCompatActivity?)!!.findViewById<View>(R.id.bottomNavigationBar).visibility = View.VISIBLE
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding)?.saveButton?.setOnClickListener {
            // Both branches overwrite the whole file on the main thread with the editor's current
            // text.
            if (!optimize) {
                    val serverFileContent = (editorView?.viewContent?.text.toString())
                    val serverFileLastLine = editorView?.lastMeasure

                    val file = java.io.File(serverFile.path)
                    file.writeText(serverFileContent)
            } else {
                    val serverFileContent = (editorView?.viewContent?.text.toString())
                    val file = java.io.File(serverFile.path)
                    file.writeText(serverFileContent)
            }
        }
        // runCatching swallows any exception from requireActivity() or the cast, so the editor
        // then simply stays empty.
        runCatching {
            (requireActivity() as AppCompatActivity).lifecycleScope.launch {
                // Launched in the activity's lifecycleScope, so the load is tied to the activity
                // rather than to this fragment's view.
                FileContentLoader(this@FileEditorFragment, this@FileEditorFragment).load(this)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and later the file comes from getFileArgument(); older versions use the
        // deprecated Bundle.get under the "file" key with a cast.
        serverFile = when {
            Build.VERSION.SDK_INT >= 33 -> requireArguments().getFileArgument()!!
            else -> @Suppress("DEPRECATION") requireArguments().get("file") as ServerFile
        }
        // A missing bundle or a missing key both give false.
        optimize = arguments?.getBoolean("optimization") ?: false
    }
}
