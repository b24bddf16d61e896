/*
 * Click handler for four command shortcut buttons of ConsoleFragment, where NO_CODE chooses the
 * prefix: 0 writes "op ", 1 writes "transfer ", 2 writes "kick ", and any other value writes "ban
 * ". Each branch replaces the text of the fragment's commandBox with its prefix and then moves the
 * cursor to the stored selection offset, so typing continues right after the prefix. If commandBox
 * is null, the branch calls q51.y with the field name and then throws. The listener must therefore
 * only be clicked after the fragment has assigned commandBox.
 */
package app.console;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.internal.ads.q51;

public final class CommandShortcutListener implements View.OnClickListener {
    public final int NO_CODE;
    public final ConsoleFragment fragment;
    /**
     * Cursor offset used after the text is replaced. It must not exceed the prefix length (3 for
     * "op ", 9 for "transfer ", 5 for "kick ", 4 for "ban "), because EditText.setSelection throws
     * IndexOutOfBoundsException when the offset is past the end of the text.
     */
    public final int selection;

    /**
     * The argument order differs from the field order: the second parameter is the selection and
     * the third is the branch code.
     */
    public CommandShortcutListener(ConsoleFragment consoleFragment, int i, int i2) {
        this.NO_CODE = i2;
        this.fragment = consoleFragment;
        this.selection = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.NO_CODE) {
            case 0:
                SharedPreferences sharedPreferences = ConsoleFragment.prefs;
                q51.j(this.fragment, "this$0");
                // setText replaces whatever was already typed, so any earlier command text in the
                // box is lost on each click.
                TextView textView = this.fragment.commandBox;
                if (textView != null) {
                    textView.setText("op ");
                    EditText editText = this.fragment.commandBox;
                    if (editText != null) {
                        editText.setSelection(this.selection);
                        return;
                    } else {
                        // throw null raises a NullPointerException, so a missing commandBox always
                        // ends the click with an exception.
                        q51.y("commandBox");
                        throw null;
                    }
                } else {
                    q51.y("commandBox");
                    throw null;
                }
            case 1:
                SharedPreferences sharedPreferences2 = ConsoleFragment.prefs;
                q51.j(this.fragment, "this$0");
                TextView textView2 = this.fragment.commandBox;
                if (textView2 != null) {
                    textView2.setText("transfer ");
                    EditText editText2 = this.fragment.commandBox;
                    if (editText2 != null) {
                        editText2.setSelection(this.selection);
                        return;
                    } else {
                        q51.y("commandBox");
                        throw null;
                    }
                } else {
                    q51.y("commandBox");
                    throw null;
                }
            case 2:
                SharedPreferences sharedPreferences3 = ConsoleFragment.prefs;
                q51.j(this.fragment, "this$0");
                TextView textView3 = this.fragment.commandBox;
                if (textView3 != null) {
                    textView3.setText("kick ");
                    EditText editText3 = this.fragment.commandBox;
                    if (editText3 != null) {
                        editText3.setSelection(this.selection);
                        return;
                    } else {
                        q51.y("commandBox");
                        throw null;
                    }
                } else {
                    q51.y("commandBox");
                    throw null;
                }
            // Every code other than 0, 1 and 2 lands here, so an unexpected code still writes "ban
            // ".
            default:
                SharedPreferences sharedPreferences4 = ConsoleFragment.prefs;
                q51.j(this.fragment, "this$0");
                TextView textView4 = this.fragment.commandBox;
                if (textView4 != null) {
                    textView4.setText("ban ");
                    EditText editText4 = this.fragment.commandBox;
                    if (editText4 != null) {
                        editText4.setSelection(this.selection);
                        return;
                    } else {
                        q51.y("commandBox");
                        throw null;
                    }
                } else {
                    q51.y("commandBox");
                    throw null;
                }
        }
    }
}
