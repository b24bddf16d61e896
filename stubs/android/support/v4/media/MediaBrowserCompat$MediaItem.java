/* Parcelable stand-in, only so the unused library copy android.support.v4.media.a_2 (a merged Parcelable.Creator) compiles: androidx.media's MediaBrowserCompat.MediaItem. */
package android.support.v4.media;

import android.os.Parcel;

public class MediaBrowserCompat$MediaItem {
    public MediaBrowserCompat$MediaItem(Parcel parcel) {
    }
}
