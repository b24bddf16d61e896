package com.bumptech.glide;

import android.content.Context;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineScope;

/** Helpers the code calls by short names: the lifecycle scope, the console log writer and the server stop. */
public final class f_2 {
    public static CoroutineScope t(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    // T(Context, String): appends a console line to current.log (group B writes it)
    // Q(Context): ends the running server and clears its state (group B writes it)
}
