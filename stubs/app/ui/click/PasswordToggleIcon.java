/* Compile-only stand-in for a Material end-icon delegate that ClickDispatcher actions 0-2 (no caller) name. */
package app.ui.click;

import android.widget.EditText;

public class PasswordToggleIcon {
    public EditText editText;

    public void refreshState() {
    }
}
