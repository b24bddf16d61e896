/* Part of the small MPAndroidChart replacement: unit conversion (MPAndroidChart's Utils.convertDpToPixel). */
package chartutil;

import android.content.res.Resources;

public final class ChartUtils {
    private ChartUtils() {
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
