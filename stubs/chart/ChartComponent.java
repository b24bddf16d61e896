/*
 * Part of the small MPAndroidChart replacement (MPAndroidChart is not served here): a chart component
 * (axis, legend, description) with the two settings the code writes, shown or not and its text colour.
 */
package chart;

import android.graphics.Color;

public class ChartComponent {
    public boolean enabled = true;
    public int textColor = Color.BLACK;
}
