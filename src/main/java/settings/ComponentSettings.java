package settings;

import android.text.InputType;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Small callbacks picked by kind: 27 makes the text-size setting's field take numbers only; 28 is the consent
 * update's failure listener (AllDoneFragment), which ignores the failure.
 */
public final class ComponentSettings implements EditTextPreference.OnBindEditTextListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;

    public ComponentSettings(int kind) {
        this.kind = kind;
    }

    @Override
    public void onBindEditText(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
    }
}
