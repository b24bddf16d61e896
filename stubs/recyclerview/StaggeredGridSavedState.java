/* Parcelable stand-in, only so the unused library copy android.support.v4.media.a_2 (a merged Parcelable.Creator) compiles: StaggeredGridLayoutManager.SavedState. */
package recyclerview;

import android.os.Parcel;

public class StaggeredGridSavedState {
    public StaggeredGridSavedState(Parcel parcel) {
    }
}
