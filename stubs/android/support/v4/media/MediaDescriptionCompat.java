/* Parcelable stand-in, only so the unused library copy android.support.v4.media.a_2 (a merged Parcelable.Creator) compiles: androidx.media's MediaDescriptionCompat (y: the platform description it was made from). */
package android.support.v4.media;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

public class MediaDescriptionCompat {
    public Object y;

    public MediaDescriptionCompat(String mediaId, CharSequence title, CharSequence subtitle, CharSequence description, Bitmap iconBitmap, Uri iconUri, Bundle extras, Uri mediaUri) {
    }
}
