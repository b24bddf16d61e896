/* Part of the small MPAndroidChart replacement: the legend (the data set's colour and label). */
package chart;

public class ChartLegend extends ChartComponent {
}
