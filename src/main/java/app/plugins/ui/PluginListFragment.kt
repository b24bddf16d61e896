/*
 * Shows the plugins of one category in a searchable RecyclerView. onCreate reads category from the
 * arguments, and onViewCreated needs it before it launches a coroutine. That coroutine downloads
 * the category's JSON, turns each entry into a Plugin and appends it to allPlugins, then hides the
 * loading view and gives the list to the adapter. allPlugins lives in the companion, so every
 * instance shares it, and onDestroyView empties it.
 */
package app.plugins.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.y_2
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.click.SearchWatcher
import com.peltavik.pmmpplugins.R
import com.peltavik.pmmpplugins.databinding.PluginListBinding
import com.peltavik.pmmpplugins.plugin.Plugin
import kotlinx.coroutines.launch
import org.json.JSONArray

class PluginListFragment : y_2() {

    private var binding: PluginListBinding? = null
    var category: String? = null

    companion object {
        /**
         * Filled by the download in onViewCreated and cleared in onDestroyView; its entries have
         * unique names.
         */
        val allPlugins = ArrayList<Plugin>()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?
    ): View {
        binding = PluginListBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With binding null, onSaveInstanceState below writes nothing once the view is gone.
        binding = null
        allPlugins.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.run {
            // Read back in onViewCreated, so a recreated fragment shows the same search text.
            outState.putString("input", pluginsearchinputfield.text.toString())
       }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        requireActivity().setTitle(R.string.installpl)
        binding!!.run {
            pluginList.layoutManager = LinearLayoutManager(requireContext())
            val pluginListAdapter = PluginListAdapter()
            pluginList.adapter = pluginListAdapter
            if (bundle != null) pluginsearchinputfield.setText(bundle.getString("input"))
            // Hides the spinner at once when the shared list already holds entries.
            if (allPlugins.isNotEmpty()) pluginListLoading.visibility = View.GONE
            pluginListAdapter.fragmentHolder = FragmentHolder(this@PluginListFragment)
            pluginsearchinputfield.addTextChangedListener(
                SearchWatcher(1, pluginListAdapter)
            )
            // A failure anywhere in the block leaves the launch and reaches the context element
            // from getHandler. Examples are a null category, or a missing key, since getString and
            // getInt throw JSONException.
            lifecycleScope.launch(getHandler(this@PluginListFragment)) {
                val array = JSONArray(downloadText(category!!))
                for (i in 0 until array.length()) {
                    val obj = array.getJSONObject(i)
                    val keywords = ArrayList<String>()
                    val score = if (obj.isNull("score")) {
                        0
                    } else {
                        obj.getInt("score")
                    }
                    // A JSON null score becomes 0, and a null Collaborator gives an empty
                    // producer; otherwise only the first Collaborator is kept.
                    val producer = if (obj.getJSONObject("producers").isNull("Collaborator")) {
                        ""
                    } else {
                        obj.getJSONObject("producers").getJSONArray("Collaborator").getString(0)
                    }
                    // Both from and to come from the first api entry only. For example, [{from
                    // "3.0.0", to "4.0.0"}, …] gives "3.0.0" and "4.0.0", while an empty array
                    // gives "0.0.0" for both.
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
                    // The download link is artifact_url, a slash, the name and ".phar";
                    // artifact_url "base" and name "Foo" give "base/Foo.phar".
                    val plugin = Plugin(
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
                    // The first entry with a given name wins, and later entries with that name are
                    // dropped, whether they come from this download or are already in the shared
                    // list.
                    if (!allPlugins.any { it.name == plugin.name })
                        allPlugins.add(plugin)
                }
                val plugins = allPlugins.filter {
                    it.iconUrl != "null"
                }
                for (plugin in plugins) {
                    allPlugins.find { it.name == plugin.name }?.iconUrl = plugin.iconUrl
                }
                binding!!.pluginListLoading.visibility = View.GONE
                pluginList.setHasFixedSize(true)
                // This runs only after the whole array is parsed, so the adapter gets the full
                // list in one call.
                pluginListAdapter.updatePlugins(allPlugins)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        category = arguments?.getString("category")
    }

}
