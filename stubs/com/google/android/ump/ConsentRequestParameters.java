/*
 * Stand-in for the Google User Messaging Platform SDK's com.google.android.ump.ConsentRequestParameters (the consent
 * SDK is not served here): the default parameters the code builds with new ConsentRequestParameters.Builder().build().
 */
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
