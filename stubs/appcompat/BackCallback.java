/*
 * Stand-in type for an appcompat internal (the back callback its API 33 delegate registers), only so the
 * unused CompatKt.registerBackHandler compiles.
 */
package appcompat;

import android.window.OnBackInvokedCallback;

public interface BackCallback extends OnBackInvokedCallback {
}
