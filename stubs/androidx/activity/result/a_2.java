/* Parcelable stand-in, only so the unused library copy android.support.v4.media.a_2 (a merged Parcelable.Creator) compiles: ActivityResult. */
package androidx.activity.result;

import android.os.Parcel;

public class a_2 {
    public a_2(Parcel parcel) {
    }
}
