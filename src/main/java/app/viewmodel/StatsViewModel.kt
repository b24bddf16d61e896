package app.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

class StatsViewModel(
    application: Application
) : AndroidViewModel(application) {
    val appContext: Context = application.applicationContext
    
    /**
     * Runs readPublicIp on the IO dispatcher and suspends the caller until it returns.
     */
    suspend fun loadPublicIp() = withContext(Dispatchers.IO) { readPublicIp() }

    /**
     * This device's public IP address, as api.ipify.org answers it (a plain-text body); "0.0.0.0" when it cannot
     * be had (the port check skips that address).
     */
    private fun readPublicIp(): String = runCatching { URL("https://api.ipify.org").readText().trim() }.getOrDefault("0.0.0.0")
}
