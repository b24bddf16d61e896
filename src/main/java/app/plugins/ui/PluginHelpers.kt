package app.plugins.ui

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.PluginEntry
import org.jsoup.Jsoup
import kotlin.coroutines.CoroutineContext

/** The text at [url] (the Poggit plugin list), read off the main thread by [RemoteTextFetcher]. */
@Suppress("UNCHECKED_CAST")
suspend fun downloadText(url: String): String =
    withContext(Dispatchers.IO, RemoteTextFetcher(url, null) as suspend CoroutineScope.() -> String)

/** The plugin list's error handler: the crash dialog, shown while the list still has its activity. */
fun getHandler(fragment: PluginListFragment): CoroutineContext = CrashDialogHandler(fragment, 0)

/** The plugin detail screen's description page: fetched with jsoup, then shown in its WebView. */
class DownloaderUtils {
    /** The HTML of the page at [url]. */
    fun loadUrlDocument(url: String): String = Jsoup.connect(url).get().html()

    /** Shows [html] in the detail screen's WebView; call on the main thread. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadWebView(fragment: PluginDetailFragment, html: String) =
        withContext(Dispatchers.Main, WebViewLoader(fragment, html, null) as suspend CoroutineScope.() -> Unit)
}

/**
 * The document picked on the categories screen: copied into the server's plugins folder under its
 * own name, off the main thread. Nothing happens when the picker was cancelled.
 */
fun PluginCategoriesFragment.importPluginFile(uri: Uri?) {
    val context = getSafeContext() ?: return
    if (uri == null) return
    val name = displayName(context, uri) ?: return
    lifecycleScope.launch(Dispatchers.IO) {
        CopyPluginFile(uri, this@importPluginFile, PluginEntry(name))
    }
}

/** The name the document provider gives [uri], else the last segment of its path. */
fun displayName(context: Context, uri: Uri): String? =
    context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
        if (it.moveToFirst()) it.getString(0) else null
    } ?: uri.lastPathSegment
