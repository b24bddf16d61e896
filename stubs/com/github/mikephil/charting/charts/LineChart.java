/*
 * Stand-in for MPAndroidChart's LineChart (MPAndroidChart is not served here): a small working line chart
 * with the members the app calls. It keeps the entries of its data sets and draws each as a line (filled
 * below when asked) inside the visible x window, with the left axis' bounds as labels.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import chartbase.AxisChart;
import chartdata.ChartDataSet;
import chartdata.ChartEntry;
import chartdata.LineSeries;
import chartutil.ChartUtils;

public class LineChart extends AxisChart {
    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(ChartUtils.dpToPx(10f));
        float margin = ChartUtils.dpToPx(8f);
        float left = getPaddingLeft() + margin;
        float top = getPaddingTop() + margin;
        float right = getWidth() - getPaddingRight() - margin;
        float bottom = getHeight() - getPaddingBottom() - margin;
        // Only the left axis gets labels, and only its minimum and maximum. MPAndroidChart by
        // default draws spaced labels and grid lines on the x axis and both y axes, and this stub
        // draws none of them.
        if (axisLeft.enabled) {
            String maxLabel = format(axisLeft.axisMaximum);
            String minLabel = format(axisLeft.axisMinimum);
            labelPaint.setColor(axisLeft.textColor);
            canvas.drawText(maxLabel, left, top + labelPaint.getTextSize(), labelPaint);
            canvas.drawText(minLabel, left, bottom, labelPaint);
            left += Math.max(labelPaint.measureText(maxLabel), labelPaint.measureText(minLabel)) + margin;
        }
        if (right <= left || bottom <= top) {
            return;
        }
        float visibleRange = visibleRange();
        float xStart = visibleLeft(visibleRange);
        float xSpan = visibleRange > 0f ? visibleRange : 1f;
        float ySpan = axisLeft.axisRange > 0f ? axisLeft.axisRange : 1f;
        for (ChartDataSet set : data.dataSets) {
            Path line = new Path();
            float firstX = 0f, lastX = 0f;
            boolean started = false;
            for (Object item : set.entries) {
                ChartEntry entry = (ChartEntry) item;
                if (entry.x < xStart || entry.x > xStart + xSpan) {
                    continue;
                }
                float px = left + (entry.x - xStart) / xSpan * (right - left);
                float py = bottom - (entry.y - axisLeft.axisMinimum) / ySpan * (bottom - top);
                if (!started) {
                    line.moveTo(px, py);
                    firstX = px;
                    started = true;
                } else {
                    line.lineTo(px, py);
                }
                lastX = px;
            }
            if (!started) {
                continue;
            }
            // Each set is drawn as a bare path. Nothing marks the entries, and drawValues is never
            // read. MPAndroidChart's line sets draw a circle at each entry by default.
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(set.getColor());
            if (set instanceof LineSeries && ((LineSeries) set).drawFilled) {
                Path fill = new Path(line);
                fill.lineTo(lastX, bottom);
                fill.lineTo(firstX, bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setAlpha(((LineSeries) set).fillAlpha);
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set instanceof LineSeries ? ((LineSeries) set).lineWidth : 1f);
            canvas.drawPath(line, paint);
        }
    }

    private static String format(float value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.1f", value);
    }
}
