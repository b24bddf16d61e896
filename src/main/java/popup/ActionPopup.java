package popup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.peltavik.pmmpplugins.R;

/**
 * The home screen's "rate" popup: asks to rate the app and opens its store page. Shown as soon as it is built.
 */
public class ActionPopup {
    /** The chip group whose checked state ToggleListener's chip branch hands on (unused by the rate popup). */
    public Object group;

    public ActionPopup(Fragment fragment, Context context) {
        new MaterialAlertDialogBuilder(context)
                .setTitle(R.string.ratetitle)
                .setMessage(R.string.ratemessage)
                .setPositiveButton(R.string.rate, (dialog, which) -> {
                    // Without a store app the link cannot be opened, and nothing else happens.
                    try {
                        fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + context.getPackageName())));
                    } catch (Exception ignored) {
                    }
                })
                .setNegativeButton(R.string.later, null)
                .show();
    }
}
