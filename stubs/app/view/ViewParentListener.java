/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: androidx.core's OnApplyWindowInsetsListener. */
package app.view;

import android.view.View;

public interface ViewParentListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
