/*
 * Carries the home screen's views, which the caller finds and passes in. The constructor only
 * copies each argument into the field of the same name. getRoot returns rootView, and
 * getStartButton returns the same reference as the start field, so both ways reach one button.
 */
package core;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of the home screen (layout management). The root is the coordinator layout that snackbars anchor on.
 * enabledisabledark may be null.
 */
public final class HomeBinding {
    public final View rootView;
    public final MaterialButton discordjoin;
    public final AppCompatImageView enabledisabledark;
    public final MaterialButton help;
    /**
     * coordinator and rootView are both plain View. The constructor takes them as the first and
     * fifth arguments, and swapping them at a call compiles silently.
     */
    public final View coordinator;
    public final MaterialButton openminecraft;
    public final MaterialButton opensettings;
    public final MaterialButton propertieseditor;
    public final MaterialButton rate;
    public final MaterialButton start;
    public final MaterialButton stats;
    public final MaterialButton ticket;
    public final MaterialButton versionmanager;

    /**
     * Arguments are stored as given, without null checks. A null passed for any view fails only
     * where a caller later uses that field.
     */
    public HomeBinding(View rootView, MaterialButton discordjoin, AppCompatImageView enabledisabledark, MaterialButton help,
            View coordinator, MaterialButton openminecraft, MaterialButton opensettings, MaterialButton propertieseditor,
            MaterialButton rate, MaterialButton start, MaterialButton stats, MaterialButton ticket,
            MaterialButton versionmanager) {
        this.rootView = rootView;
        this.discordjoin = discordjoin;
        this.enabledisabledark = enabledisabledark;
        this.help = help;
        this.coordinator = coordinator;
        this.openminecraft = openminecraft;
        this.opensettings = opensettings;
        this.propertieseditor = propertieseditor;
        this.rate = rate;
        this.start = start;
        this.stats = stats;
        this.ticket = ticket;
        this.versionmanager = versionmanager;
    }

    public View getRoot() {
        return rootView;
    }

    /** The start/stop button (start). */
    public MaterialButton getStartButton() {
        return start;
    }
}
