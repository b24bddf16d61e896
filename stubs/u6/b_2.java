/*
 * Alias the code calls in several places: Material's MaterialAlertDialogBuilder under its short names
 * (K setTitle, H setMessage, J setPositiveButton, I setNegativeButton, L setView, n create, v show); n gives
 * the dialog as f.l_2.
 */
package u6;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class b_2 extends MaterialAlertDialogBuilder {
    public b_2(Context context) {
        super(context);
    }

    public final b_2 K(CharSequence title) {
        setTitle(title);
        return this;
    }

    public final b_2 H(CharSequence message) {
        setMessage(message);
        return this;
    }

    public final b_2 J(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public final b_2 I(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    public final b_2 L(View view) {
        setView(view);
        return this;
    }

    public final f.l_2 n() {
        return new f.l_2(create());
    }

    public final AlertDialog v() {
        return show();
    }
}
