/* Parcelable stand-in, only so the unused library copy android.support.v4.media.a_2 (a merged Parcelable.Creator) compiles: BackStackState. */
package androidx.fragment.app;

import android.os.Parcel;

public class c_2 {
    public c_2(Parcel parcel) {
    }
}
