/* Parcelable stand-in, only so the unused library copy android.support.v4.media.a_2 (a merged Parcelable.Creator) compiles: androidx.media's MediaMetadataCompat. */
package android.support.v4.media;

import android.os.Parcel;

public class MediaMetadataCompat {
    public MediaMetadataCompat(Parcel parcel) {
    }
}
