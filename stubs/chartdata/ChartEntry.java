/* Part of the small MPAndroidChart replacement: one point of a data set. */
package chartdata;

public class ChartEntry {
    public float x;
    public float y;

    public ChartEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
