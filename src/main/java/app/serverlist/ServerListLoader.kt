/*
 * Loads the server version list in three stages as a coroutine body: VersionFetcher produces a
 * JSONArray on the IO dispatcher, VersionListParser turns it into entries of items on Default, and
 * VersionListUpdater refreshes recyclerView, adapter and fragment on Main. Each withContext
 * suspends until its stage returns, so the stages run strictly in that order.
 */
package app.serverlist

import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

class ServerListLoader(
    private val recyclerView: RecyclerView,
    private val adapter: app.serverstats.StatsAdapter,
    private val fragment: VersionManagerFragment,
    private val items: List<app.serverlist.Version>
) : suspend (CoroutineScope) -> Unit {
    /** The launch block VersionManagerFragment hands to d_2.A. */
    constructor(
        recyclerView: RecyclerView,
        adapter: app.serverstats.StatsAdapter,
        fragment: VersionManagerFragment,
        items: List<app.serverlist.Version>,
        completion: Continuation<*>?
    ) : this(recyclerView, adapter, fragment, items)

    /**
     * The scope argument is unused; the stages run under whatever context the caller launched this
     * block in.
     */
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        val result: JSONArray = withContext(Dispatchers.IO) { VersionFetcher().invokeSuspend() }
        withContext(Dispatchers.Default) { VersionListParser(result, items).invokeSuspend() }
        withContext(Dispatchers.Main) { VersionListUpdater(recyclerView, adapter, fragment, items).invokeSuspend() }
    }
}
