/* Parcelable stand-in, only so the unused library copy android.support.v4.media.a_2 (a merged Parcelable.Creator) compiles: FragmentManager.LaunchedFragmentInfo. */
package androidx.fragment.app;

import android.os.Parcel;

public class n0_2 {
    public n0_2(Parcel parcel) {
    }
}
