/* Part of the small MPAndroidChart replacement: a job that changes a chart's viewport, run on the view. */
package jobs;

import android.view.View;
import viewport.ValueTransformer;
import viewport.ViewportState;

public abstract class ViewportJob implements Runnable {
    public ViewportState viewport;
    public float xValue;
    public float yValue;
    public ValueTransformer transformer;
    public View view;
}
