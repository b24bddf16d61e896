/*
 * Turns an uncaught coroutine failure into an error dialog on the list fragment's activity. The
 * mode decides how the activity is fetched from the fragment. Both branches then build the same
 * titled dialog, whose message embeds the text that q51.x derives from the exception.
 */
package app.plugins.ui;

import androidx.fragment.app.FragmentActivity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.q51;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import dialogs.AlertDialogBuilder;

public final class CrashDialogHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
	public final int mode;
	public final PluginListFragment fragment;

	public CrashDialogHandler(PluginListFragment fragment, int mode) {
		// Registers under the key nk.F, so a coroutine context holding this element sends its
		// uncaught exceptions here.
		super(nk.F);
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public void handleException(CoroutineContext context, Throwable exception) {
		switch (mode) {
			case 0: {
				// In mode 0 the activity may be null; then no dialog is shown and the exception is
				// dropped.
				FragmentActivity activity = fragment.j();
				if (activity != null) {

					AppCompatActivity host = (AppCompatActivity) activity;
					Throwable t = new Exception(q51.x(exception));

					AlertDialogBuilder dialog = new AlertDialogBuilder(host);
					dialog.setTitle("Error");
					dialog.setMessage("An error occured with the following crash: <\n\n\n" + t.getMessage() + ".\n\n\n Please report this error on our Discord server or send us an email.");

					// Showing a dialog on a destroyed activity fails, so the dialog is skipped in
					// that case.
					if (!host.isDestroyed()) {
						dialog.create().show();
					}
				}
			}
			break;
			default: {
				AppCompatActivity host = (AppCompatActivity) fragment.O();
				Throwable t = new Exception(q51.x(exception));

				AlertDialogBuilder dialog = new AlertDialogBuilder(host);
				dialog.setTitle("Error");
				dialog.setMessage("An error occured with the following crash: <\n\n\n" + t.getMessage() + ".\n\n\n Please report this error on our Discord server or send us an email.");

				if (!host.isDestroyed()) {
					dialog.create().show();
				}
			}
		}
	}
}
