/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: CoordinatorLayout, with its last insets (D) and status-bar flag (E). */
package app.layout;

import android.content.Context;
import android.view.ViewGroup;
import app.view.WindowInsetsCompat;

public abstract class CoordinatorLayout extends ViewGroup {
    public WindowInsetsCompat D;
    public boolean E;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
