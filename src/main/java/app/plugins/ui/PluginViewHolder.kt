/*
 * Holds the views of one plugin row, looked up once when the holder is built and exposed as JVM
 * fields. The init block sets the title's text color to -1 in dark mode. It also gives the row and
 * the downloads chip each its own PluginClickListener.
 */
package app.plugins.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.PreferenceUtils
import com.google.android.material.chip.Chip
import com.google.android.material.textview.MaterialTextView
import com.peltavik.pmmpplugins.R

class PluginViewHolder(
    adapter: PluginListAdapter,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    @JvmField
    val titleView: MaterialTextView = itemView.findViewById(R.id.pluginTitle)
    @JvmField
    val versionView: MaterialTextView = itemView.findViewById(R.id.pluginVer)
    @JvmField
    val downloadsChip: Chip = itemView.findViewById(R.id.downloads)
    @JvmField
    val iconView: AppCompatImageView = itemView.findViewById(R.id.pluginIcon)

    init {
        // The cast needs the row's context to be an AppCompatActivity; any other context throws
        // ClassCastException when the holder is created.
        val context: AppCompatActivity = itemView.context as AppCompatActivity
        if(PreferenceUtils.isDarkMode(context)) {
            with(titleView) { setTextColor(-1) }
        }
        // Both listeners get the same adapter and holder and differ only in the last argument.
        itemView.setOnClickListener(PluginClickListener(adapter, this, 0))
        downloadsChip.setOnClickListener(PluginClickListener(adapter, this, 1))
    }
}
