/*
 * Routes a view click to one of several behaviours: the action number picks a branch, and target
 * is cast to the object that branch works on. Actions 0 to 5 clear an input field, forward an icon
 * click, toggle password masking, store a dialog choice, save edited file text, and start a plugin
 * download. Any other action value reloads server stats. Target must match the action's expected
 * type, or the cast throws ClassCastException.
 */
package app.ui.click

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import android.app.Dialog
import app.console.CoroutineErrorHandler
import kotlin.jvm.internal.Ref.ObjectRef
import app.files.FileEditorFragment
import app.plugins.ui.PluginDetailFragment
import settings.PreferenceKeys
import app.serverstats.StatsCoroutine
import app.serverstats.StatsFragment
import util.PathUtils
import app.files.DownloadStarter
import com.bumptech.glide.d_2
import com.bumptech.glide.f_2
import com.google.android.gms.internal.ads.nk
import com.google.android.gms.internal.measurement.o3_2
import com.peltavik.pmmpplugins.plugin.Plugin
import java.io.File
import java.nio.charset.Charset

/**
 * action is fixed at construction, so each listener instance always performs the same branch.
 */
internal class ClickDispatcher constructor(
    val action: Int,
    val target: Any
) : View.OnClickListener {

    /**
     * Only action 3 dereferences view, so the other branches accept a null view.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val fragment = target as ClearTextIcon
                val editText = fragment.editText
                // When the icon has no attached EditText, the click does nothing.
                if (editText != null) {
                    editText.text?.clear()
                    fragment.refreshState()
                }
            }
            1 -> {
                val fragment = target as ClickableIcon
                fragment.handleClick()
            }
            2 -> {
                val fragment = target as PasswordToggleIcon
                val editText = fragment.editText
                if (editText != null) {
                    // selectionEnd is -1 when there is no selection, so the caret is restored only
                    // when it had a position before the swap.
                    val last = editText.selectionEnd
                    // A masked field is unmasked, and any other transformation, including none, is
                    // replaced by password masking.
                    if (fragment.editText?.transformationMethod is PasswordTransformationMethod) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (last >= 0) {
                        editText.setSelection(last)
                    }
                    fragment.refreshState()
                }
            }
            3 -> {
                val items = target as ObjectRef<*>
                // Remember the choice, then close the dialog if it is still open
                view!!.context.apply {
                    // The flag is written under key "discord" with commit, so it is saved
                    // synchronously before the dialog is closed.
                    val pref = getSharedPreferences(PreferenceKeys.getPreferencesName(this), Context.MODE_PRIVATE)
                    val edit = pref.edit()
                    edit.putBoolean("discord", true)
                    edit.commit()
                }
                // A null element throws UninitializedPropertyAccessException naming dialogBuilder,
                // and the dialog is cancelled only if it is still showing.
                if (((items.element ?: throw UninitializedPropertyAccessException("dialogBuilder")) as Dialog).isShowing) {
                    ((items.element ?: throw UninitializedPropertyAccessException("dialogBuilder")) as Dialog).cancel()
                }
            }
            4 -> {
                val fragment = target as FileEditorFragment
                val modifiedCode = fragment.editorView?.text.toString()
                val path = fragment.serverFile.path
                // Write the edited text back to the file and leave the editor
                try {
                    // A null path throws here and is caught below. use closes the writer even if
                    // the write fails.
                    val bufferedWriter = File(path!!).bufferedWriter(Charset.forName("UTF-8"), 1024)
                    bufferedWriter.use {
                        it.write(modifiedCode)
                    }
                    val fragmentManager = fragment.parentFragmentManager
                    // The editor is left only after a successful write; on any Throwable the error
                    // goes to o3_2.d and the editor stays open.
                    fragmentManager.popBackStack()
                } catch (e: Throwable) {
                    o3_2.d(e)
                }
            }
            5 -> {
                val fragment = target as PluginDetailFragment
                // The version picked in the spinner wins, and the fragment's own plugin is the
                // fallback when nothing is selected.
                val plugin = if (fragment.pluginBinding.versionSpinner.selectedItem == null)
                    fragment.plugin
                else
                    fragment.pluginBinding.versionSpinner.selectedItem as Plugin
                DownloadStarter.start(true, nk(2), 0, true,
                    PathUtils.concat(plugin.name, ".phar"),
                    plugin.downloadUrl,
                    fragment.requireActivity() as AppCompatActivity
                )
            }
            else -> {
                // Reached for every action value outside 0 to 5.
                val fragment = target as StatsFragment
                d_2.A(f_2.t(fragment), CoroutineErrorHandler(6), StatsCoroutine(fragment, null) as Function2<Any?, Any?, Any?>, 2)
            }
        }
    }
}
