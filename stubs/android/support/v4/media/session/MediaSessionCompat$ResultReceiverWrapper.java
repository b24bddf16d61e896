/* Parcelable stand-in, only so the unused library copy android.support.v4.media.a_2 (a merged Parcelable.Creator) compiles: androidx.media's MediaSessionCompat.ResultReceiverWrapper. */
package android.support.v4.media.session;

import android.os.Parcel;

public class MediaSessionCompat$ResultReceiverWrapper {
    public MediaSessionCompat$ResultReceiverWrapper(Parcel parcel) {
    }
}
