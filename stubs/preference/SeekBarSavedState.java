/* Parcelable stand-in, only so the unused library copy android.support.v4.media.a_2 (a merged Parcelable.Creator) compiles: SeekBarPreference.SavedState. */
package preference;

import android.os.Parcel;

public class SeekBarSavedState {
    public SeekBarSavedState(Parcel parcel) {
    }
}
