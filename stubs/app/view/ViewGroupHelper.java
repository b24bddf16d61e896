/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: ViewCompat.getFitsSystemWindows. */
package app.view;

import android.view.View;

public final class ViewGroupHelper {
    private ViewGroupHelper() {
    }

    public static boolean getFitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }
}
