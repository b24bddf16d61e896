/*
 * Part of the small MPAndroidChart replacement: a chart with an x axis and a left and right y axis. The
 * axes span the data; the visible x window follows the viewport (its scale and left edge).
 */
package chartbase;

import android.content.Context;
import android.util.AttributeSet;
import chart.ChartAxis;
import chartdata.ChartDataSet;
import viewport.ValueTransformer;

public abstract class AxisChart extends BaseChart {
    public final ChartAxis xAxis = new ChartAxis();
    public final ChartAxis axisLeft = new ChartAxis();
    public final ChartAxis axisRight = new ChartAxis();
    private final ValueTransformer leftTransformer = new ValueTransformer(0);
    private final ValueTransformer rightTransformer = new ValueTransformer(1);

    public AxisChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChartAxis getXAxis() {
        return xAxis;
    }

    public ChartAxis getAxisLeft() {
        return axisLeft;
    }

    public ChartAxis getAxisRight() {
        return axisRight;
    }

    /** 0: the left axis, anything else: the right one. */
    public ValueTransformer getTransformer(int axisSide) {
        return axisSide == 0 ? leftTransformer : rightTransformer;
    }

    /** The axes span every entry; the y axes start at zero or below. */
    @Override
    protected void calcMinMax() {
        if (data == null || data.isEmpty()) {
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0f, yMax = -Float.MAX_VALUE;
        for (ChartDataSet set : data.dataSets) {
            if (set.entries.isEmpty()) {
                continue;
            }
            xMin = Math.min(xMin, set.xMin);
            xMax = Math.max(xMax, set.xMax);
            yMin = Math.min(yMin, set.yMin);
            yMax = Math.max(yMax, set.yMax);
        }
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
        xAxis.setSpan(xMin, xMax);
        axisLeft.setSpan(yMin, yMax);
        axisRight.setSpan(yMin, yMax);
    }

    /** The x value at the left edge of the visible window, kept inside the data. */
    protected float visibleLeft(float visibleRange) {
        float left = Float.isNaN(viewPortHandler.leftX) ? xAxis.axisMinimum : viewPortHandler.leftX;
        return Math.max(xAxis.axisMinimum, Math.min(left, xAxis.axisMaximum - visibleRange));
    }

    /** The width of the visible x window: the whole axis, narrowed by the viewport's scale. */
    protected float visibleRange() {
        viewPortHandler.limitTransAndScale(viewPortHandler.touchMatrix, viewPortHandler.contentRect);
        return xAxis.axisRange / Math.max(1f, viewPortHandler.scaleX);
    }
}
