package parcel

import android.os.Parcel
import android.os.Parcelable
import com.peltavik.pmmpplugins.file.ServerFile
import java.io.File

/**
 * The Parcelable creator of ServerFile (kind 28). It reads the fields back in the order
 * ServerFile.writeToParcel writes them.
 */
class ParcelableCreator(val kind: Int) : Parcelable.Creator<ServerFile> {
	override fun createFromParcel(source: Parcel): ServerFile {
		return ServerFile(
			source.readInt() != 0,
			source.readString()!!,
			source.readSerializable() as File,
			source.readInt() != 0,
			source.readInt() != 0,
		)
	}

	override fun newArray(size: Int): Array<ServerFile?> = arrayOfNulls(size)
}
