package app.serverstats

import com.peltavik.pmmpplugins.R
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ServerStatusFetcher(private val viewModel: StatsFragment) {
    suspend fun invokeSuspend() {
        val ip = viewModel.statItems[0].value
        val port = viewModel.statItems[2].value
        // Indexes 0 and 2 are read as the IP and the port; no request is made without a usable
        // address and port.
        if (ip == "0.0.0.0" || port == viewModel.getString(R.string.notsetup)) return
        val connection = URL("https://api.mcsrvstat.us/bedrock/simple/${viewModel.statItems[0].value}:${viewModel.statItems[2].value}")
            .openConnection() as HttpURLConnection
        // Reading the response code sends the request and blocks until it answers; then the connection is disconnected
        // (its socket closed, or handed to the JDK's keep-alive pool for the next request).
        val response = try { connection.responseCode } finally { connection.disconnect() }
        withContext(Dispatchers.Main) { PortCheckContinuation(response, viewModel).invokeSuspend() }
    }
}
