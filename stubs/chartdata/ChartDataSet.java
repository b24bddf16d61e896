/*
 * Part of the small MPAndroidChart replacement: a data set, its entries in x order, their bounds and the
 * colours it is drawn in.
 */
package chartdata;

import android.graphics.Color;
import java.util.ArrayList;
import java.util.List;

public class ChartDataSet {
    public List entries;
    public String label;
    public List colors;
    public boolean drawValues = true;
    public float xMin = Float.MAX_VALUE;
    public float xMax = -Float.MAX_VALUE;
    public float yMin = Float.MAX_VALUE;
    public float yMax = -Float.MAX_VALUE;

    public ChartDataSet(List entries, String label) {
        this.entries = entries == null ? new ArrayList() : entries;
        this.label = label;
        this.colors = new ArrayList();
        this.colors.add(Color.rgb(140, 234, 255));
        calcMinMax();
    }

    /** Bounds of all entries; with no entries they stay at their empty values. */
    public void calcMinMax() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (Object item : entries) {
            ChartEntry entry = (ChartEntry) item;
            xMin = Math.min(xMin, entry.x);
            xMax = Math.max(xMax, entry.x);
            yMin = Math.min(yMin, entry.y);
            yMax = Math.max(yMax, entry.y);
        }
    }

    public int getColor() {
        return colors == null || colors.isEmpty() ? Color.BLACK : (Integer) colors.get(0);
    }
}
