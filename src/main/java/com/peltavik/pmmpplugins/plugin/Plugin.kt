package com.peltavik.pmmpplugins.plugin

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * One release of a plugin from the Poggit list: the texts the list and detail screens show, its
 * description, icon and download URLs and its tags. Parcelable for the fragment arguments "plugin"
 * and "plugins"; Serializable as well, since bundleOf stores the "plugins" list with putSerializable.
 */
data class Plugin(
    val descriptionUrl: String?,
    val owner: String,
    val version: String,
    val downloadUrl: String,
    var iconUrl: String,
    val description: String,
    val downloads: Int,
    val fromApi: String,
    val toApi: String,
    val score: Int?,
    val tags: ArrayList<String>?,
    val id: Int,
    val name: String?
) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(descriptionUrl)
        dest.writeString(owner)
        dest.writeString(version)
        dest.writeString(downloadUrl)
        dest.writeString(iconUrl)
        dest.writeString(description)
        dest.writeInt(downloads)
        dest.writeString(fromApi)
        dest.writeString(toApi)
        dest.writeValue(score)
        dest.writeStringList(tags)
        dest.writeInt(id)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Plugin> = object : Parcelable.Creator<Plugin> {
            override fun createFromParcel(source: Parcel): Plugin = Plugin(
                source.readString(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readValue(Int::class.java.classLoader) as Int?,
                source.createStringArrayList(),
                source.readInt(),
                source.readString()
            )

            override fun newArray(size: Int): Array<Plugin?> = arrayOfNulls(size)
        }
    }
}
