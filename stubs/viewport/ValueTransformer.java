/*
 * Part of the small MPAndroidChart replacement: the value-to-pixel transformer of one axis side. The
 * chart maps values to pixels itself; this only tells which side a job works for.
 */
package viewport;

public class ValueTransformer {
    public final int axisSide;

    public ValueTransformer(int axisSide) {
        this.axisSide = axisSide;
    }
}
