/* Alias the code builds dialogs with: Material's MaterialAlertDialogBuilder under another name. */
package dialogs;

import android.content.Context;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class AlertDialogBuilder extends MaterialAlertDialogBuilder {
    public AlertDialogBuilder(Context context) {
        super(context);
    }

    /** setTitle, setView and create under the names ManagementFragment calls. */
    public AlertDialogBuilder setTitleText(CharSequence title) {
        setTitle(title);
        return this;
    }

    public AlertDialogBuilder setContentView(android.view.View view) {
        setView(view);
        return this;
    }

    public androidx.appcompat.app.AlertDialog build() {
        return create();
    }
}
