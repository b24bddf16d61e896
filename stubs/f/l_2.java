/*
 * Alias the code holds: androidx.appcompat's AlertDialog under its short name, as u6.b_2.n() (create) gives
 * it: show() and cancel() hand on to the dialog.
 */
package f;

import androidx.appcompat.app.AlertDialog;

public final class l_2 {
    public final AlertDialog dialog;

    public l_2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public final void show() {
        dialog.show();
    }

    public final void cancel() {
        dialog.cancel();
    }
}
