package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.tasks.PluginFileFilter
import java.io.File

/** The delete-plugins screen's state: the server's plugins folder and the plugin files in it. */
class PluginViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val pluginsDir = File(application.getExternalFilesDir(null), "PocketMine-MP/plugins")

    /** The plugin file names of [pluginsDir] (null when it cannot be listed); the list can be edited. */
    @JvmField
    val plugins = MutableLiveData<List<String>?>()

    /** Lists [pluginsDir] into [plugins]; called on the main thread. */
    fun loadPlugins() {
        plugins.value = pluginsDir.list(PluginFileFilter(3))?.let { ArrayList(it.asList()) }
    }
}
