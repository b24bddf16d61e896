/* Parcelable stand-in, only so the unused library copy android.support.v4.media.a_2 (a merged Parcelable.Creator) compiles: MultiSelectListPreference.SavedState. */
package preference;

import android.os.Parcel;

public class MultiSelectListSavedState {
    public MultiSelectListSavedState(Parcel parcel) {
    }
}
