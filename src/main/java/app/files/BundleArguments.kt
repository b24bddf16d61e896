package app.files

import android.os.Bundle
import com.peltavik.pmmpplugins.file.ServerFile
import com.peltavik.pmmpplugins.plugin.Plugin

/** The typed argument reads of CompatKt (API 33 and up) as the Bundle extensions the fragments call. */
fun Bundle.getFileArgument(): ServerFile? = CompatKt.getFileArgument(this) as ServerFile?

@Suppress("UNCHECKED_CAST")
fun Bundle.getPluginListArgument(): ArrayList<Plugin>? = CompatKt.getPluginListArgument(this) as ArrayList<Plugin>?

fun Bundle.getPluginArgument(): Plugin? = CompatKt.getPluginArgument(this) as Plugin?
