/* Parcelable stand-in, only so the unused library copy android.support.v4.media.a_2 (a merged Parcelable.Creator) compiles: AbsSavedState. */
package customview;

import android.os.Parcel;

public class ViewSavedState {
    public ViewSavedState(Parcel parcel) {
    }
}
