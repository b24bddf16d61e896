/* Parcelable stand-in, only so the unused library copy android.support.v4.media.a_2 (a merged Parcelable.Creator) compiles: FragmentState. */
package androidx.fragment.app;

import android.os.Parcel;

public class v0_2 {
    public v0_2(Parcel parcel) {
    }
}
