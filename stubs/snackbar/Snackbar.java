/* Alias the code calls: Material's com.google.android.material.snackbar.Snackbar.make under an invented package. */
package snackbar;

import android.view.View;

public final class Snackbar {
    private Snackbar() {
    }

    public static com.google.android.material.snackbar.Snackbar make(View view, CharSequence text, int duration) {
        return com.google.android.material.snackbar.Snackbar.make(view, text, duration);
    }
}
