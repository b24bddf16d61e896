package app.serverlist

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

class ServerListLoader(
    private val recyclerView: RecyclerView,
    private val adapter: app.serverstats.StatsAdapter,
    private val fragment: VersionListFragment,
    private val items: List<app.serverlist.Version>
) {
    suspend fun invokeSuspend() {
        // Fetch on IO, parse on Default, update views on Main; each step starts only after the one
        // before it finishes.
        val result: JSONArray = withContext(Dispatchers.IO) { VersionFetcher().invokeSuspend() }
        withContext(Dispatchers.Default) { VersionListParser(result, items).invokeSuspend() }
        withContext(Dispatchers.Main) { VersionListUpdater(recyclerView, adapter, fragment, items).invokeSuspend() }
    }
}
