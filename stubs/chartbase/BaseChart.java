/*
 * Part of the small MPAndroidChart replacement (MPAndroidChart is not served here): the chart view. It
 * holds the data, the description and legend, the no-data text and the viewport, runs viewport jobs once
 * it has a size, and draws the no-data text or hands drawing to the subclass.
 */
package chartbase;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import chart.ChartDescription;
import chart.ChartLegend;
import chartdata.ChartData;
import chartdata.ChartDataSet;
import chartutil.ChartUtils;
import java.util.ArrayList;
import viewport.ViewportState;

public abstract class BaseChart extends View {
    public ChartData data;
    public ChartDescription description = new ChartDescription();
    public final ChartLegend legend = new ChartLegend();
    public final ViewportState viewPortHandler = new ViewportState();
    public final ArrayList<Runnable> jobs = new ArrayList<>();
    public String noDataText = "No chart data available.";
    public int borderColor = Color.BLACK;
    protected final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        infoPaint.setColor(Color.rgb(247, 189, 51));
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(ChartUtils.dpToPx(12f));
    }

    public void setData(ChartData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public ChartData getData() {
        return data;
    }

    /** Recomputes the bounds of the data after entries were added or removed. */
    public void notifyDataSetChanged() {
        if (data != null) {
            for (ChartDataSet set : data.dataSets) {
                set.calcMinMax();
            }
        }
        calcMinMax();
    }

    protected void calcMinMax() {
    }

    public void setDescription(ChartDescription description) {
        this.description = description;
    }

    public ChartLegend getLegend() {
        return legend;
    }

    /**
     * The colour is only stored. This stub has no switch to turn borders on and never draws one,
     * while MPAndroidChart draws a border in this colour once borders are enabled.
     */
    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        infoPaint.setColor(color);
    }

    public void setNoDataTextTypeface(Typeface typeface) {
        infoPaint.setTypeface(typeface);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        viewPortHandler.chartWidth = width;
        viewPortHandler.chartHeight = height;
        viewPortHandler.contentRect.set(getPaddingLeft(), getPaddingTop(), width - getPaddingRight(), height - getPaddingBottom());
        for (Runnable job : jobs) {
            post(job);
        }
        jobs.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.isEmpty()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
            }
            return;
        }
        // Only the subclass's plot and the description are drawn here. The legend is never drawn,
        // even when enabled, unlike MPAndroidChart, whose charts draw an enabled legend, and
        // enabled is the default.
        drawChart(canvas);
        if (description.enabled && description.text != null && !description.text.isEmpty()) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(description.textColor);
            paint.setTextSize(ChartUtils.dpToPx(8f));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.text, getWidth() - getPaddingRight() - ChartUtils.dpToPx(5f), getHeight() - getPaddingBottom() - ChartUtils.dpToPx(5f), paint);
        }
    }

    protected abstract void drawChart(Canvas canvas);
}
