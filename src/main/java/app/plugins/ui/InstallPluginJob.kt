package app.plugins.ui

import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.peltavik.pmmpplugins.R
import com.peltavik.pmmpplugins.plugin.Plugin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import kotlin.coroutines.Continuation

/** Loads every entry of the category named like [plugin] and opens its detail screen. */
suspend fun PluginListFragment.installPlugin(plugin: Plugin) {
    // The dialog stays up across the download and parsing and is dismissed after the transaction
    // is committed, or when they fail.
    val pd = MaterialAlertDialogBuilder(requireContext()).apply {
        setTitle("Loading")
        setView(layoutInflater.inflate(R.layout.plugin_versions_download_layout, null))
    }.create()
    pd.show()
    // The transaction is built now but committed only after the matching entries are collected.
    val fm = parentFragmentManager.beginTransaction()
    fm.setReorderingAllowed(true)
    fm.addToBackStack(null)
    // Throws if the plugin has no name.
    val name = plugin.name!!
    // Parsing runs on IO together with the download so the main thread is not blocked.
    // A failed download or parse dismisses the dialog before the failure goes on to the handler.
    val plugins: List<Plugin> = try {
        withContext(Dispatchers.IO) {
            val array =
                JSONArray(downloadText(category!!))
            val plugins = ArrayList<Plugin>()
            for (i in 0 until array.length()) {
                val obj = array.getJSONObject(i)
                val keywords = ArrayList<String>()
                // A null score counts as 0.
                val score = if (obj.isNull("score")) {
                    0
                } else {
                    obj.getInt("score")
                }
                // Only the first collaborator is kept; the empty string means there is none.
                val producer = if (obj.getJSONObject("producers").isNull("Collaborator")) {
                    ""
                } else {
                    obj.getJSONObject("producers").getJSONArray("Collaborator").getString(0)
                }
                // Only the first api range is used; "0.0.0" stands in when the list is empty.
                val from = if (obj.getJSONArray("api").length() > 0) {
                    obj.getJSONArray("api").getJSONObject(0).getString("from")
                } else {
                    "0.0.0"
                }
                val to = if (obj.getJSONArray("api").length() > 0) {
                    obj.getJSONArray("api").getJSONObject(0).getString("to")
                } else {
                    "0.0.0"
                }
                val k = obj.getJSONArray("keywords")
                for (j in 0 until k.length()) {
                    keywords.add(k.getString(j))
                }
                // artifact_url "A" with name "Foo" yields the download path "A/Foo.phar".
                val x = Plugin(
                    obj.getString("description_url"),
                    producer,
                    obj.getString("version"),
                    obj.getString("artifact_url")
                            + "/"
                            + obj.getString("name")
                            + ".phar",
                    obj.getString("icon_url"),
                    obj.getString("tagline"),
                    obj.getInt("downloads"),
                    from,
                    to,
                    score,
                    keywords,
                    obj.getInt("id"),
                    obj.getString("name")
                )
                // Keeps every entry with this name, not just the first, so the detail screen gets all
                // versions.
                if (x.name == name) plugins.add(x)
            }
            plugins
        }
    } catch (e: Throwable) {
        pd.dismiss()
        throw e
    }
    fm.replace(
        R.id.mainFragment, PluginDetailFragment::class.java, bundleOf(
            "category" to category, "plugin" to plugin, "plugins" to plugins
        )
    )
    fm.commit()
    pd.dismiss()
}

/**
 * The launch block a plugin row's tap starts (PluginClickListener): [installPlugin] for [plugin] on
 * [fragment]. The continuation argument is the Java call site's null.
 */
class InstallPluginJob(
    private val fragment: PluginListFragment,
    private val plugin: Plugin,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.installPlugin(plugin)
}
