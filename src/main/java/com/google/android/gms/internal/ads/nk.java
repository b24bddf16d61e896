package com.google.android.gms.internal.ads;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** F: the coroutine exception handler key under its short name. */
public final class nk {
    public static final CoroutineExceptionHandler.Key F = CoroutineExceptionHandler.Key;

    // nk(int kind) as the app's ActionCallback (kinds 1 plugin, 2 plugin detail, 3 version download): group C writes it
}
