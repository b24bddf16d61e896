/*
 * Switch listener that writes "on" or "off" into a ServerConfigFragment's Properties, then passes
 * a coroutine for that fragment to d_2.A. For both kinds the property is set before the coroutine
 * is built, so every toggle does both in that order.
 */
package app.console;

import android.widget.CompoundButton;

/**
 * Kind 0 stores "pvp", and kind 1 stores "hardcore", each followed by a coroutine on the fragment.
 * No other kind is made.
 */
public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int kind = this.kind;
        // Starts as "off" and only a checked state changes it to "on", so an unchecked switch
        // stores "off".
        String value = "off";
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ServerConfigFragment fragment = (ServerConfigFragment) target;
                    int flag = ServerConfigFragment.DEFAULT_FLAG;
                    if (isChecked) {
                        value = "on";
                    }
                    fragment.properties.setProperty("pvp", value);
                    com.bumptech.glide.d_2.A(com.bumptech.glide.f_2.t(fragment), null, new KickCoroutine(fragment, null), 3);
                    return;
                }
            case 1:
                {
                    ServerConfigFragment fragment = (ServerConfigFragment) target;
                    int flag = ServerConfigFragment.DEFAULT_FLAG;
                    if (isChecked) {
                        value = "on";
                    }
                    fragment.properties.setProperty("hardcore", value);
                    com.bumptech.glide.d_2.A(com.bumptech.glide.f_2.t(fragment), null,
                            new SaveHardcoreCoroutine(fragment, null), 3);
                    return;
                }
            // A kind other than 0 or 1 ignores the change.
            default:
                return;
        }
    }

    /**
     * Arguments come as kind, then target.
     */
    public ToggleListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
