/*
 * Radio group listener that writes the chosen game mode into the ServerConfigFragment's
 * Properties, then hands a ClearLogCoroutine for that fragment to d_2.A.
 */
package app.console;

import android.widget.RadioGroup;

import com.peltavik.pmmpplugins.R;

import java.util.Properties;

public final class GameModeListener implements RadioGroup.OnCheckedChangeListener {
    public final ServerConfigFragment fragment;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int flag = ServerConfigFragment.DEFAULT_FLAG;
        ServerConfigFragment fragment = this.fragment;
        Properties properties = fragment.properties;
        // An id other than the three radio buttons leaves "gamemode" unchanged, but the coroutine
        // is still passed on.
        if (checkedId == R.id.radioadventure) {
            properties.setProperty("gamemode", "adventure");
        } else if (checkedId == R.id.radiocreative) {
            properties.setProperty("gamemode", "creative");
        } else if (checkedId == R.id.radiosurvival) {
            properties.setProperty("gamemode", "survival");
        }
        com.bumptech.glide.d_2.A(com.bumptech.glide.f_2.t(fragment), null, new ClearLogCoroutine(fragment, null), 3);
    }

    public GameModeListener(ServerConfigFragment fragment) {
        this.fragment = fragment;
    }
}
