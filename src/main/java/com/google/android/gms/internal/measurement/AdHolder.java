package com.google.android.gms.internal.measurement;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The interstitial ad loaded last, kept until a button shows it; null while none is loaded. */
public final class AdHolder {
    public static InterstitialAd interstitialAd;
}
