/*
 * Part of the small MPAndroidChart replacement: the chart's viewport. The visible x span is the axis
 * range divided by scaleX, which limitTransAndScale keeps between minScaleX and maxScaleX; leftX is the
 * x value at the left edge (NaN: the start of the data).
 */
package viewport;

import android.graphics.Matrix;
import android.graphics.RectF;

public class ViewportState {
    public final Matrix touchMatrix = new Matrix();
    public final RectF contentRect = new RectF();
    public float chartWidth;
    public float chartHeight;
    public float minScaleX = 1f;
    public float maxScaleX = Float.MAX_VALUE;
    public float scaleX = 1f;
    public float leftX = Float.NaN;

    /** Keeps the zoom within its limits (as MPAndroidChart does, the maximum wins over the minimum). */
    public void limitTransAndScale(Matrix matrix, RectF content) {
        scaleX = Math.min(Math.max(minScaleX, scaleX), maxScaleX);
    }

    public void moveViewToX(float x) {
        leftX = x;
    }
}
