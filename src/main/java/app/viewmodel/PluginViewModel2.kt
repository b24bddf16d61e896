package app.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

class PluginViewModel2(
    application: Application
) : AndroidViewModel(application) {
    val appContext: Context = application.applicationContext
    
    /**
     * Runs readPlugins on the IO dispatcher and suspends the caller until it returns.
     */
    suspend fun loadPlugins() = withContext(Dispatchers.IO) { readPlugins() }

    /**
     * This device's public IP address, as api.ipify.org answers it (a plain-text body); "0.0.0.0" when it cannot
     * be had (the port check skips that address).
     */
    private fun readPlugins(): String = runCatching { URL("https://api.ipify.org").readText().trim() }.getOrDefault("0.0.0.0")
}
