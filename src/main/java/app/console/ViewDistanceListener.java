/*
 * Writes the view-distance slider's value into the host editor's properties as a whole number.
 */
package app.console;

import com.google.android.gms.internal.ads.q51;
import com.google.android.material.slider.Slider;

public final class ViewDistanceListener implements Slider.OnChangeListener {

    public final PropertiesEditorFragment host;

    public ViewDistanceListener(PropertiesEditorFragment host) {
        super();
        this.host = host;
    }

    @Override
    public final void onValueChange(final Slider source, final float value, final boolean fromUser) {
        Slider slider = (Slider) source;
        PropertiesEditorFragment host = this.host;
        q51.j(host, "this$0");
        q51.j(slider, "<anonymous parameter 0>");
        // The float is truncated toward zero, so 7.9 is stored as "7". fromUser is ignored, so
        // programmatic changes are written too.
        host.properties.setProperty("view-distance", String.valueOf((int) value));
    }
}
