/* Stand-in for the Mobile Ads SDK's AdMobAdapter (the ads SDK is not served here); the code only names its class. */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
