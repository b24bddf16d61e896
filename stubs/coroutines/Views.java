/* Alias the code calls: androidx.viewbinding.ViewBindings under another name. */
package coroutines;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class Views {
    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
