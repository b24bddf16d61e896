/*
 * Parcelable record of a server file plus selection, copy and cut flags; writeToParcel stores
 * booleans as 1 or 0 in field order and serializes the File, so reading must follow that order.
 * fileInstance derives from path only at construction.
 */
package com.peltavik.pmmpplugins.file

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.File
import parcel.ParcelableCreator

@Keep
data class ServerFile(
	var isSelected: Boolean = false,
	var path: String = "/sdcard/Android/data/com.peltavik.pmmpplugins/files/PocketMine-MP",
	var fileInstance: File = File(path),
	var copy: Boolean = false,
	var cut: Boolean = false,
):Parcelable{
	override fun describeContents(): Int {
		return 0
	}
	override fun writeToParcel(out: Parcel, flags: Int) {
		with(out){
			writeInt(if(isSelected) 1 else 0)
			writeString(path)
			writeSerializable(fileInstance)
			writeInt(if(copy) 1 else 0)
			writeInt(if(cut) 1 else 0)
		}
	}
	companion object{
		@JvmField
		val CREATOR = ParcelableCreator(28)
	}
}
