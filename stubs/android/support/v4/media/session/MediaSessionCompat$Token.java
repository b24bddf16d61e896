/* Parcelable stand-in, only so the unused library copy android.support.v4.media.a_2 (a merged Parcelable.Creator) compiles: androidx.media's MediaSessionCompat.Token. */
package android.support.v4.media.session;

import android.os.Parcelable;

public class MediaSessionCompat$Token {
    public MediaSessionCompat$Token(Parcelable token) {
    }
}
