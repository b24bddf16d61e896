/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: CoordinatorLayout.LayoutParams. */
package app.layout;

import android.view.ViewGroup;

public class LayoutParamsHolder extends ViewGroup.LayoutParams {
    public Object behavior;

    public LayoutParamsHolder(int width, int height) {
        super(width, height);
    }
}
