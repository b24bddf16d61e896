/* Parcelable stand-in, only so the unused library copy android.support.v4.media.a_2 (a merged Parcelable.Creator) compiles: EditTextPreference.SavedState. */
package preference;

import android.os.Parcel;

public class EditTextSavedState {
    public EditTextSavedState(Parcel parcel) {
    }
}
