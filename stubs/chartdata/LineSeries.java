/* Part of the small MPAndroidChart replacement: a line data set (MPAndroidChart's LineDataSet). */
package chartdata;

import chartutil.ChartUtils;
import java.util.List;

public class LineSeries extends ChartDataSet {
    /** In pixels. */
    public float lineWidth = ChartUtils.dpToPx(2.5f);
    public boolean drawFilled;
    public int fillAlpha = 85;

    public LineSeries(List entries) {
        super(entries, null);
    }
}
