/* Parcelable stand-in, only so the unused library copy android.support.v4.media.a_2 (a merged Parcelable.Creator) compiles: BackStackRecordState. */
package androidx.fragment.app;

import android.os.Parcel;

public class b_2 {
    public b_2(Parcel parcel) {
    }
}
