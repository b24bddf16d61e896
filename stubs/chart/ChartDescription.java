/* Part of the small MPAndroidChart replacement: the description text drawn in the chart's corner. */
package chart;

public class ChartDescription extends ChartComponent {
    public String text = "Description Label";
}
