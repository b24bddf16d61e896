/* Parcelable stand-in, only so the unused library copy android.support.v4.media.a_2 (a merged Parcelable.Creator) compiles: an appcompat widget's SavedState. */
package androidx.appcompat.widget;

import android.os.Parcel;

public class m_2 {
    public m_2(Parcel parcel) {
    }
}
