/*
 * Part of the small MPAndroidChart replacement: moves the viewport so that xValue is at its left edge
 * (MPAndroidChart's MoveViewJob). The chart keeps the view inside the data when it draws.
 */
package jobs;

public class ScrollJob extends ViewportJob {
    public static final Pool pool = new Pool();

    @Override
    public void run() {
        viewport.moveViewToX(xValue);
        view.invalidate();
    }

    /** Hands out jobs (MPAndroidChart recycles them; a new one each time is enough here). */
    public static final class Pool {
        public ViewportJob get() {
            return new ScrollJob();
        }
    }
}
