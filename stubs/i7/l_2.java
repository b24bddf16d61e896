/* Alias the code calls in several places: Material's Snackbar under its short names (f make, g show). */
package i7;

import android.view.View;
import com.google.android.material.snackbar.Snackbar;

public final class l_2 {
    private final Snackbar snackbar;

    private l_2(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static l_2 f(View view, CharSequence text, int duration) {
        return new l_2(Snackbar.make(view, text, duration));
    }

    public final void g() {
        snackbar.show();
    }
}
