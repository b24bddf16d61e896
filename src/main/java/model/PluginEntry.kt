package model

/** A plugin file to be put into the server's plugins folder under [fileName]. */
data class PluginEntry(val fileName: String)
