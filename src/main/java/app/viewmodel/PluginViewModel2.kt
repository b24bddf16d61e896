package app.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PluginViewModel2(
    application: Application
) : AndroidViewModel(application) {
    private val appContext: Context = application.applicationContext
    
    /**
     * Runs readPlugins on the IO dispatcher and suspends the caller until it returns.
     */
    suspend fun loadPlugins() = withContext(Dispatchers.IO) { readPlugins() }
}
