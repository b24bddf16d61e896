package app.console;

import com.google.android.gms.internal.ads.q51;
import com.google.android.material.slider.Slider;

public final class ViewDistanceListener {

    public final PropertiesEditorFragment host;

    public ViewDistanceListener(PropertiesEditorFragment host) {
        super();
        this.host = host;
    }

    /**
     * The slider's float is cut toward zero before storing. For example, 7.9 becomes "7" and 8.0
     * becomes "8".
     */
    public final void onValueChange(final Object source, final float value) {
        Slider slider = (Slider) source;
        int stable = PropertiesEditorFragment.STABLE;
        PropertiesEditorFragment host = this.host;
        q51.j(host, "this$0");
        q51.j(slider, "<anonymous parameter 0>");
        host.properties.setProperty("view-distance", String.valueOf((int) value));
    }
}
