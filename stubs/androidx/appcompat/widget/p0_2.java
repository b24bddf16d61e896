/* Parcelable stand-in, only so the unused library copy android.support.v4.media.a_2 (a merged Parcelable.Creator) compiles: an appcompat widget's SavedState. */
package androidx.appcompat.widget;

import android.os.Parcel;

public class p0_2 {
    public p0_2(Parcel parcel) {
    }
}
