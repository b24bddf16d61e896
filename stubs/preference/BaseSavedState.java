/* Parcelable stand-in, only so the unused library copy android.support.v4.media.a_2 (a merged Parcelable.Creator) compiles: Preference.BaseSavedState. */
package preference;

import android.os.Parcel;

public class BaseSavedState {
    public BaseSavedState(Parcel parcel) {
    }
}
