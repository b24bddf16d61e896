/* Parcelable stand-in, only so the unused library copy android.support.v4.media.a_2 (a merged Parcelable.Creator) compiles: TwoStatePreference.SavedState. */
package preference;

import android.os.Parcel;

public class TwoStateSavedState {
    public TwoStateSavedState(Parcel parcel) {
    }
}
