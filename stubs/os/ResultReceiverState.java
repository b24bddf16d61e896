/* Parcelable stand-in, only so the unused library copy android.support.v4.media.a_2 (a merged Parcelable.Creator) compiles: androidx.core's ResultReceiver. */
package os;

import android.os.Parcel;

public class ResultReceiverState {
    public ResultReceiverState(Parcel parcel) {
    }
}
