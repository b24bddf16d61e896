/* Alias the code calls: androidx.viewbinding.ViewBindings.findChildViewById, the bindings' view lookup. */
package views;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class ViewLookup {
    public static View findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
