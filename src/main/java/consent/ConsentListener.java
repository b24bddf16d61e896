package consent;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

/**
 * Told when the consent information has been updated. No consent form is ever required here (the consent SDK is a
 * stand-in that answers NOT_REQUIRED), so there is nothing left to show.
 */
public final class ConsentListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Activity activity;

    public ConsentListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
    }
}
