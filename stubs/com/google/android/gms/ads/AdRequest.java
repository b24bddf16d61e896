/*
 * Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest (the ads SDK is not served here): the request
 * the code builds with new AdRequest.Builder().build(). It carries nothing; no ad is ever requested.
 */
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
