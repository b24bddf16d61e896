package app.ui.click

import android.text.Editable
import android.text.TextWatcher
import app.plugins.ui.PluginListAdapter
import app.plugins.ui.PluginListFragment
import java.util.Locale

/**
 * The plugin list's search box ([kind] 1): on each change the adapter gets the loaded plugins whose
 * name contains the text, in any case; an empty text gives them all back.
 */
class SearchWatcher(val kind: Int, val adapter: PluginListAdapter) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val query = s.toString().lowercase(Locale.ROOT)
        adapter.updatePlugins(ArrayList(PluginListFragment.allPlugins.filter {
            it.name.orEmpty().lowercase(Locale.ROOT).contains(query)
        }))
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
