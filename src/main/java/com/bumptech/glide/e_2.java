package com.bumptech.glide;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import kotlin.Pair;

/** The version list's source (j: the releases URL, k: take each release's first asset) and bundleOf under its short name. */
public final class e_2 {
    public static String j;
    public static boolean k;

    public static Bundle a(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
