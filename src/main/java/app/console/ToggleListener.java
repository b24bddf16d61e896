package app.console;

import android.widget.CompoundButton;

import checkable.CheckedStateListener;
import com.google.android.material.chip.Chip;

import popup.ActionPopup;
import selection.SelectionGroup;

/**
 * Kind 0 stores "pvp", and kind 1 stores "hardcore", each followed by a coroutine on the fragment.
 * Any other kind forwards a chip's check change to its group and then to the chip's own listener.
 */
public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int kind = this.kind;
        // The value defaults to "off", so an unchecked switch stores "off" and a checked one
        // stores "on".
        String value = "off";
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ServerConfigFragment fragment = (ServerConfigFragment) target;
                    int flag = ServerConfigFragment.DEFAULT_FLAG;
                    if (isChecked) {
                        value = "on";
                    } else if (isChecked) {
                        throw new androidx.fragment.app.w_2((androidx.fragment.app.v_2) null);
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
                    } else if (isChecked) {
                        throw new androidx.fragment.app.w_2((androidx.fragment.app.v_2) null);
                    }
                    fragment.properties.setProperty("hardcore", value);
                    com.bumptech.glide.d_2.A(com.bumptech.glide.f_2.t(fragment), null,
                            new SaveHardcoreCoroutine(fragment, null), 3);
                    return;
                }
            default:
                {
                    Chip chip = (Chip) target;
                    // The group is updated before the chip's listener runs, so that listener sees
                    // the group already changed.
                    CheckedStateListener stateListener = chip.z;
                    if (stateListener != null) {
                        SelectionGroup group = (SelectionGroup) ((ActionPopup) stateListener).group;
                        // Group listeners are notified only when check or uncheck reports a
                        // change. Uncheck passes group.selectionRequired along.
                        if (isChecked ? group.check(chip) : group.uncheck(chip, group.selectionRequired)) {
                            group.notifyCheckedStateChanged();
                        }
                    }
                    CompoundButton.OnCheckedChangeListener userListener = chip.y;
                    if (userListener != null) {
                        userListener.onCheckedChanged(button, isChecked);
                    }
                    return;
                }
        }
    }

    public ToggleListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
