/*
 * Shows the contents of one directory as a scrollable list, with path chips and a toolbar of file
 * actions. onCreate picks the ServerFile to show from the "file" argument. onCreateView inflates
 * the layout and builds the binding. onViewCreated lists, sorts and binds the children, then
 * attaches listener objects that call back into this fragment. The companion clipboard is shared
 * by every instance and outlives views. Because binding, adapter, optionsBar and listCardView are
 * set in those callbacks, the selection and options-bar methods only work after onViewCreated and
 * before onDestroyView.
 */
package app.files

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.y_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.peltavik.pmmpplugins.R
import app.files.FileListAdapter as FileAdapter
import com.peltavik.pmmpplugins.file.ServerFile
import callbacks.FragmentLauncherCallback
import app.console.ClickHandler
import databinding.FileListBinding
import app.preferences.PreferenceCallbacks
import app.sorting.FileComparator
import f.l_2
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import u6.b_2
import y9.t_2
import java.io.File
import java.util.Collections

class FileListFragment : y_2() {

    /**
     * Assigned in onViewCreated; getSelectedFiles, clearSelection and anything else reading it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: FileAdapter
    /**
     * Set to a default ServerFile in onCreate, then replaced by the "file" argument when one is
     * present.
     */
    lateinit var serverFile: ServerFile
    companion object {
        /**
         * A single list held in the companion object, so every instance and every recreated view
         * sees the same items; onViewCreated shows the paste controls only when it is non-empty,
         * and clearSelection empties it.
         */
        @JvmField
        val clipboard : ArrayList<ServerFile> = ArrayList()
    }
    /**
     * Registered in onViewCreated; null until then.
     */
    var openDirectoryLauncher : ActivityResultLauncher<*>? = null
    @JvmField
    var currentDirectory: File? = null
    @JvmField
    var binding : FileListBinding? = null
    var openFileLauncher : ActivityResultLauncher<*>? = null

    var scrollView: HorizontalScrollView? = null

    /**
     * Both cards are assigned in onViewCreated and are used by showOptionsBar and hideOptionsBar.
     */
    lateinit var listCardView : MaterialCardView
    lateinit var optionsBar : MaterialCardView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        val view = inflater.inflate(R.layout.recyclerview, container, false)

        // Look up every required view; the id of the first missing one is reported below
        var i = R.id.buttonSelectAll
        // i always holds the id being looked up, so when a null ends the chain control drops to
        // the throw with i naming the failed view; if R.id.chips is missing, i is still R.id.chips
        // and the message names it.
        val imageView = t_2.g(view, i) as AppCompatImageView?
        if (imageView != null) {
            i = R.id.cancelpaste
            val appCompatImageView = t_2.g(view, i) as AppCompatImageView?
            if (appCompatImageView != null) {
                i = R.id.chips
                val chips = t_2.g(view, i) as ChipGroup?
                if (chips != null) {
                    i = R.id.copyFiles
                    val appCompatImageButton = t_2.g(view, i) as AppCompatImageButton?
                    if (appCompatImageButton != null) {
                        i = R.id.createNewFileButton
                        val newFileIconView = t_2.g(view, i) as AppCompatImageView?
                        if (newFileIconView != null) {
                            i = R.id.cutFiles
                            val appCompatImageButton2 = t_2.g(view, i) as AppCompatImageButton?
                            if (appCompatImageButton2 != null) {
                                i = R.id.deleteFilesButton
                                val deleteToolIconButton = t_2.g(view, i) as AppCompatImageButton?
                                if (deleteToolIconButton != null) {
                                    // The root must be a ConstraintLayout or this cast throws; it
                                    // is passed to FileListBinding twice, as the root and as a
                                    // view field.
                                    val constraintLayout = view as ConstraintLayout
                                    i = R.id.horizontalScrollView
                                    val horizontalScrollView = t_2.g(view, i) as HorizontalScrollView?
                                    if (horizontalScrollView != null) {
                                        i = R.id.importFileButton
                                        val appCompatImageView3 = t_2.g(view, i) as AppCompatImageView?
                                        if (appCompatImageView3 != null) {
                                            i = R.id.materialCardView3
                                            val cardView = t_2.g(view, i) as MaterialCardView?
                                            if (cardView != null) {
                                                i = R.id.nofilesanim
                                                val lottieAnimationView = t_2.g(view, i) as LottieAnimationView?
                                                if (lottieAnimationView != null) {
                                                    i = R.id.optionsView
                                                    val cardView2 = t_2.g(view, i) as MaterialCardView?
                                                    if (cardView2 != null) {
                                                        i = R.id.pack
                                                        val zipIconButton = t_2.g(view, i) as AppCompatImageButton?
                                                        if (zipIconButton != null) {
                                                            i = R.id.pasteFiles
                                                            val pasteIconView = t_2.g(view, i) as AppCompatImageView?
                                                            if (pasteIconView != null) {
                                                                i = R.id.recycl
                                                                val recyclerView = t_2.g(view, i) as RecyclerView?
                                                                if (recyclerView != null) {
                                                                    i = R.id.refresh
                                                                    val swipeRefreshLayout = t_2.g(view, i) as SwipeRefreshLayout?
                                                                    if (swipeRefreshLayout != null) {
                                                                        i = R.id.zipFilesButton
                                                                        val zipFilesButton = t_2.g(view, i) as AppCompatImageButton?
                                                                        if (zipFilesButton != null) {
                                                                            // Arguments are positional and must follow
                                                                            // FileListBinding's constructor order, or views land
                                                                            // in the wrong fields.
                                                                            val `fileListBinding` = FileListBinding(constraintLayout, imageView, appCompatImageView, chips, appCompatImageButton, newFileIconView, appCompatImageButton2, deleteToolIconButton, constraintLayout, horizontalScrollView, appCompatImageView3, cardView, lottieAnimationView, cardView2, zipIconButton, pasteIconView, recyclerView, swipeRefreshLayout, zipFilesButton)
                                                                            this.binding = fileListBinding
                                                                            return binding!!.root
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" name, which keeps the message
        // readable.
        val resourceName = view.resources.getResourceName(i)
        throw java.lang.NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree; clearSelection uses safe calls because it
        // may run after this.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Every binding!! here throws if this runs outside the view's lifetime.
        val recycler = binding!!.recycl as RecyclerView
        val directoryStructure = binding!!.chips as ChipGroup
        this.optionsBar = binding!!.optionsView
        val selectAll = binding!!.buttonSelectAll
        val swipeRefreshLayout = binding!!.refresh as SwipeRefreshLayout
        val deleteFiles = binding!!.deleteFilesButton as AppCompatImageButton
        val cutFiles = binding!!.cutFiles as AppCompatImageButton
        val copyFiles = binding!!.copyFiles as AppCompatImageButton
        val pasteFiles = binding!!.pasteFiles as AppCompatImageView
        val importFile = binding!!.importFileButton as AppCompatImageView
        this.scrollView = binding!!.horizontalScrollView as HorizontalScrollView
        this.listCardView = binding!!.materialCardView3
        val newFileIcon = binding!!.createNewFileButton as AppCompatImageView
        val neofiles = binding!!.nofilesanim as LottieAnimationView
        val zip = binding!!.zipFilesButton as AppCompatImageButton
        val cancelPasting = binding!!.cancelpaste as AppCompatImageView

        var actionbar = (requireActivity() as AppCompatActivity).supportActionBar

        // Hide the action bar unless it is already hidden
        if (actionbar != null) {
            if (actionbar.isShowing) {
                actionbar.hide()
            }
        }

        recycler.layoutManager = LinearLayoutManager(requireContext())
        // Posts ViewActionRunnable code 0 to the main thread, so it runs 200 ms later, after this
        // method has returned.
        Handler(Looper.getMainLooper()).postDelayed(ViewActionRunnable(this, 0), 200L)

        activity?.let {
            var intent = it.onBackPressedDispatcher
            // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed
            // rather than when the fragment is.
            intent?.addCallback(viewLifecycleOwner, FileListBackCallback(this))
        }

        // The picked document's result is handled by FragmentLauncherCallback under code 16.
        openFileLauncher = registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.OpenDocument(),
            FragmentLauncherCallback(16, this)
        )

        openDirectoryLauncher = registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
            PreferenceCallbacks(this, 4, view)
        )

        // list() returns null when the path is not a readable directory; only an empty array shows
        // the animation, and null leaves it as it was.
        serverFile.fileInstance.list()?.let {
            if (it.isEmpty()) neofiles.visibility = View.VISIBLE
        }


        // Each path segment becomes one non-clickable chip, so "a/b/c" yields three chips in
        // order.
        for (structure in serverFile.path.split("/")) {
            val chip = Chip(context, null)
            chip.text = structure
            chip.chipIconSize = 50f
            chip.iconStartPadding = 5f
            chip.chipStrokeWidth = 0f
            chip.isClickable = false
            chip.chipIcon = AppCompatResources.getDrawable(
                chip.context,
                R.drawable.ic_baseline_arrow_forward_ios_24
            )
            directoryStructure.addView(chip)
        }


        // Each child is wrapped in a new ServerFile built from its path; when listFiles() returns
        // null, the list holds just the current file itself.
        val fileAdapterList : ArrayList<ServerFile> = serverFile.fileInstance.listFiles()?.let {
            ArrayList(it.map { ServerFile(path = it.path) })
        } ?: run {
            val list = ArrayList<ServerFile>()
            list.add(serverFile)
            list
        }

        // Sorting is skipped for zero or one entry.
        if (fileAdapterList.size > 1) {
            val comparator = FileComparator(4)
            if (fileAdapterList.size > 1) Collections.sort(fileAdapterList, comparator)
        }

        recycler.adapter = FileAdapter(fileAdapterList)

        // Read back from the recycler so the field refers to the exact instance it displays.
        adapter = recycler.adapter as FileAdapter

        // The clipboard can be filled by an earlier instance, so paste and cancel start visible
        // whenever it holds anything.
        if (clipboard.isEmpty()) {
            cancelPasting.visibility = View.GONE
            pasteFiles.visibility = View.GONE
        } else {
            pasteFiles.visibility = View.VISIBLE
            cancelPasting.visibility = View.VISIBLE
        }
        cancelPasting.setOnClickListener(ToolbarClickListener(this, 3))

        // Receives the same list object that backs the adapter, so both see the same entries.
        val fileBrowserState = FileBrowserState(this, view, fileAdapterList)

        adapter.host = fileBrowserState

        zip.setOnClickListener(ToolbarClickListener(this, 4))


        swipeRefreshLayout.setOnRefreshListener(PreferenceCallbacks(this, 5, swipeRefreshLayout))

        selectAll.setOnClickListener(ClickHandler(this, 2, selectAll))

        deleteFiles.setOnClickListener(ToolbarClickListener(this, 5))
        // One listener class serves both copy and cut, told apart by its last argument, and it
        // receives the paste and cancel views.
        copyFiles.setOnClickListener(CopyCutClickListener(this, pasteFiles, cancelPasting, 0))
        cutFiles.setOnClickListener(CopyCutClickListener(this, pasteFiles, cancelPasting, 1))
        pasteFiles.setOnClickListener(ToolbarClickListener(this, 0))
        importFile.setOnClickListener(ToolbarClickListener(this, 1))
        newFileIcon.setOnClickListener(ToolbarClickListener(this, 2))

    }


    /**
     * The target is -height + height, which is always 0, so the bar returns to its resting offset;
     * with a height of 120 it moves to 0. beginDelayedTransition animates any layout change inside
     * listCardView on the next frame.
     */
    fun showOptionsBar() {
        androidx.transition.TransitionManager.beginDelayedTransition(listCardView, androidx.transition.AutoTransition())
        optionsBar.animate()
            .translationY(-optionsBar.height.toFloat() + optionsBar.height)
            .withStartAction(
                ViewActionRunnable(
                    this,
                    1
                )
            )
            .start()
    }

    /**
     * Slides the bar down by its full height over 110 ms, running ViewActionRunnable code 2 when
     * the slide starts and code 3 when it ends.
     */
    fun hideOptionsBar() {
        optionsBar.animate()
            .translationY(optionsBar.height.toFloat())
            .setDuration(110)
            .withStartAction(
                ViewActionRunnable(
                    this,
                    2
                )
            )
            .withEndAction(
                ViewActionRunnable(
                    this,
                    3
                )
            )
            .start()
    }


    /**
     * Returns a new list on each call, in adapter order, holding only entries whose isSelected is
     * true; it is empty when nothing is selected.
     */
    fun getSelectedFiles() : ArrayList<ServerFile> {
        val arrayList = ArrayList<ServerFile>()
        adapter.files.forEach { if (it.isSelected) arrayList.add(it) }
        return arrayList
    }

    /**
     * Resets copy, cut and selection on every entry and empties the shared clipboard, which also
     * affects other instances.
     */
    fun clearSelection(){
        adapter.files.forEach {
            it.copy = false
            it.cut = false
            it.isSelected = false
        }
            // Rebinds every row so the cleared flags show.
            adapter.notifyItemRangeChanged(0, adapter.files.size)
            hideOptionsBar()
            clipboard.clear()

        // Safe calls let this run when the binding is already null.
        binding?.pasteFiles?.visibility = View.GONE
        binding?.cancelpaste?.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned first so serverFile is initialized even when there are no arguments.
        serverFile = ServerFile()
        val arguments = arguments
        if (arguments?.containsKey("file") == true) {
            // On API 33 and above the value comes from getFileArgument(), and the !! throws if it
            // is null. Older versions read it with Bundle.get and cast it, which throws if the
            // value is not a ServerFile.
            val sf =  if (Build.VERSION.SDK_INT >= 33) arguments.getFileArgument()!!
            else arguments.get("file") as ServerFile
            serverFile =  sf
        }
    }

    /**
     * decideDirectory only picks the hint text. The typed name, the flag and the listener are
     * handed to CreateFileClickListener, which handles the positive button.
     */
    fun showNewFileDialog(decideDirectory: Boolean, listener : l_2) {
        val alertDialogBuilder = b_2(requireContext())
        val inflate : View = View.inflate(activity, R.layout.newfile, null)
        val editText : AppCompatEditText = inflate.findViewById(R.id.addfile)
        alertDialogBuilder.L(inflate)
        if (decideDirectory) {
          editText.hint = getString(R.string.dirname)
        } else {
            editText.hint = getString(R.string.filename)
        }
        val onClickListener = CreateFileClickListener(this, editText, decideDirectory, listener)
        alertDialogBuilder.setPositiveButton(R.string.create, onClickListener)
        alertDialogBuilder.n().show()
    }
}
