/* Parcelable stand-in, only so the unused library copy android.support.v4.media.a_2 (a merged Parcelable.Creator) compiles: FragmentManagerState. */
package androidx.fragment.app;

import android.os.Parcel;

public class r0_2 {
    public r0_2(Parcel parcel) {
    }
}
