/* Part of the small MPAndroidChart replacement: the data a chart shows, its data sets. */
package chartdata;

import java.util.ArrayList;
import java.util.List;

public class ChartData {
    public final List<ChartDataSet> dataSets = new ArrayList<>();

    public ChartData(ChartDataSet... sets) {
        for (ChartDataSet set : sets) {
            dataSets.add(set);
        }
    }

    public boolean isEmpty() {
        for (ChartDataSet set : dataSets) {
            if (!set.entries.isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
