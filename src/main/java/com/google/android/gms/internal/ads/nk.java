package com.google.android.gms.internal.ads;

import android.util.Log;

import app.files.ActionCallback;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** F: the coroutine exception handler key under its short name. */
public final class nk implements ActionCallback {
    public static final CoroutineExceptionHandler.Key F = CoroutineExceptionHandler.Key;

    /**
     * As the app's ActionCallback of a download (DownloadStarter.start): kind 1 a plugin from the plugin list, 2 a plugin
     * from its detail page, 3 a server version from the version manager (or the update prompt). The
     * download closes its own dialog, so nothing is left to do; a failure is logged.
     */
    public final int kind;

    public nk(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onDismiss() {
        Log.w("Download", "download " + kind + " failed");
    }
}
