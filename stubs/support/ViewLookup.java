/* Alias the code calls: androidx.viewbinding.ViewBindings.findChildViewById under an invented name. */
package support;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
