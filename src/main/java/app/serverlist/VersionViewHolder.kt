/*
 * Holds the views of one row in the version list and starts a download when the row's card is
 * tapped. The click reads the Version at the holder's current position in adapter.stats and hands
 * its version and download URL, along with the hosting activity, to DownloadStarter.start.
 */
package app.serverlist

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.ads.nk
import com.google.android.material.card.MaterialCardView
import com.peltavik.pmmpplugins.R

class VersionViewHolder(
    val adapter: app.serverstats.StatsAdapter,
    view: android.view.View
) : RecyclerView.ViewHolder(view), View.OnClickListener {
    val versionText: TextView = itemView.findViewById(R.id.versiontext)
    val descriptionText: TextView = itemView.findViewById(R.id.description)
    val downloadsText: TextView = itemView.findViewById(R.id.downloads_)

    init {
        itemView.findViewById<MaterialCardView>(R.id.carditem).setOnClickListener(this)
    }

    override fun onClick(view: android.view.View) {
        // Holds -1 (NO_POSITION) when the holder is no longer bound to an item; such a tap does nothing.
        val position = bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        // The position indexes adapter.stats directly, so that entry must be a Version for the
        // cast to succeed.
        val version = (adapter.stats[position] as Version).version
        val url = (adapter.stats[position] as Version).downloadUrl
        // This cast requires the row to be inflated with an AppCompatActivity as its context.
        val activity = itemView.context as AppCompatActivity
        app.files.DownloadStarter.start(true, nk(3), version, false, null, url, activity)
    }
}
