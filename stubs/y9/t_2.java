/* Alias the code calls in several places: androidx.viewbinding.ViewBindings.findChildViewById under its short name. */
package y9;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class t_2 {
    private t_2() {
    }

    public static View g(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
