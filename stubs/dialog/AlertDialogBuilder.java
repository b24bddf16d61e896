/* Alias the code names: androidx.appcompat.app.AlertDialog.Builder under an invented name. */
package dialog;

import android.content.Context;
import androidx.appcompat.app.AlertDialog;

public class AlertDialogBuilder extends AlertDialog.Builder {
    public AlertDialogBuilder(Context context) {
        super(context);
    }
}
