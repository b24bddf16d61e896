/* Parcelable stand-in, only so the unused library copy android.support.v4.media.a_2 (a merged Parcelable.Creator) compiles: IntentSenderRequest. */
package androidx.activity.result;

import android.os.Parcel;

public class j_2 {
    public j_2(Parcel parcel) {
    }
}
