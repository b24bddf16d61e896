/*
 * Part of the small MPAndroidChart replacement: an axis. axisMinimum/axisMaximum/axisRange are the span
 * of the data along it, set by the chart whenever its data changes.
 */
package chart;

public class ChartAxis extends ChartComponent {
    public float axisMinimum;
    public float axisMaximum;
    public float axisRange;

    public void setSpan(float minimum, float maximum) {
        axisMinimum = minimum;
        axisMaximum = maximum;
        axisRange = Math.abs(maximum - minimum);
    }
}
