/*
 * Gathers several Android and app callback interfaces into one class, and every callback casts the
 * untyped first and second references to the objects it needs. The callbacks cover a settings
 * switch click, an activity result that starts a file export, a pull to refresh that rebuilds the
 * file list, store writes for uploaded or dropped events, and event fan-out. Only execute2 reads
 * kind. The caller must build each instance with the pair its callback expects, or the casts throw
 * ClassCastException.
 */
package app.preferences

import android.view.View
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import androidx.preference.TwoStatePreference
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import androidx.appcompat.app.AppCompatActivity
import app.console.SettingsFragment
import app.events.Event
import app.events.EventHandler
import app.files.ExportFileTask
import app.files.FileListFragment
import androidx.preference.Preference.OnPreferenceClickListener
import app.store.EventStore
import app.sync.GuardedBlock
import app.transport.DropReason
import com.bumptech.glide.d_2
import com.bumptech.glide.f_2
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.firebase.analytics.FirebaseAnalytics
import com.peltavik.pmmpplugins.R
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers

/**
 * The meaning of first and second depends on which interface method is invoked, so a single
 * instance serves only the callback it was built for.
 */
class PreferenceCallbacks(
    val first: Any,
    val kind: Int,
    val second: Any
) : GuardedBlock, EventHandler, OnPreferenceClickListener, ActivityResultCallback<ActivityResult>, OnRefreshListener {
    /**
     * Always returns true, so the click counts as handled; when the fragment has no context,
     * nothing else happens.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        val fragment = first as SettingsFragment
        val switchPref: TwoStatePreference = second as SwitchPreferenceCompat
        val ctx = fragment.getContextIfAttached()
        if (ctx != null) {
            // The context is cast to AppCompatActivity, so any other kind of context throws
            // ClassCastException here.
            FirebaseAnalytics.getInstance(ctx as AppCompatActivity).a(switchPref.isChecked)
            f_2.r().a(switchPref.isChecked)
            val swtch = View.inflate(preference.context, preference.widgetLayoutResource, null) as MaterialSwitch
            swtch.setChecked(switchPref.isChecked)
        }
        return true
    }

    /**
     * Acts only when the fragment has a current directory and the result carries a data URI;
     * otherwise the result is ignored.
     */
    override fun onActivityResult(o: ActivityResult) {
        val fragment = first as FileListFragment
        val view = second as View
        val activityResult = o
        try {
            if (fragment.currentDirectory != null && activityResult.data?.data != null) {
                val uri = activityResult.data?.data
                // Opening the stream or starting the task can throw, and any Exception from this
                // block is swallowed, so a failed export leaves no trace.
                val fos = FileInputStream(fragment.currentDirectory!!)
                d_2.A(f_2.t(fragment), Dispatchers.IO, ExportFileTask(fos, view, fragment, uri, null), 2)
            }
        } catch (ignored: Exception) {
        }
    }

    /** Kind 5: the file list's pull to refresh puts a fresh list of the same folder in mainFragment. */
    override fun onRefresh() {
        val fragment = first as FileListFragment
        (second as SwipeRefreshLayout).isRefreshing = false
        // The new FileListFragment gets the same serverFile under the "file" argument key and
        // replaces whatever is in the mainFragment container.
        fragment.parentFragmentManager.beginTransaction()
            .replace(R.id.mainFragment, FileListFragment::class.java, bundleOf("file" to fragment.serverFile))
            .commit()
    }

    /**
     * Kind 0 deletes events and any other kind records drops, so an unexpected kind value is
     * treated as a drop record; both branches return null.
     */
    override fun execute2(): Any? {
        when (kind) {
            0 -> {
                // Delete the given events from the store
                val key = first as EventUploader
                val events = second as Iterable<*>
                val dao = key.eventStore as EventStore
                // An empty iterable returns early, so no statement with an empty id list is
                // compiled.
                if (!events.iterator().hasNext()) return null
                // The id list is rendered by EventStore.inClause and appended directly to the
                // statement text.
                val sql = "DELETE FROM events WHERE _id in " + EventStore.inClause(events)
                dao.database().compileStatement(sql).execute()
                return null
            }

            else -> {
                // Record every counted source as dropped with an invalid payload
                val key = first as EventUploader
                @Suppress("UNCHECKED_CAST")
                val idsAndStatus = second as Map<String, Int>
                // Each map entry becomes one DroppedEventRecord, with its count widened to Long;
                // for example, {"x" to 4} records one row for source "x" with count 4, and an
                // empty map records nothing.
                for ((source, count) in idsAndStatus) {
                    val store = key.droppedEventStore as EventStore
                    store.record(DroppedEventRecord(count.toLong(), source, DropReason.INVALID_PAYLOD))
                }
                return null
            }
        }
    }

    /**
     * The first handler runs before the second, and an exception from the first stops the event
     * from reaching the second.
     */
    override fun dispatch(event: Event) {
        val firstHandler = first as EventHandler
        val secondHandler = second as EventHandler
        firstHandler.dispatch(event)
        secondHandler.dispatch(event)
    }
}
