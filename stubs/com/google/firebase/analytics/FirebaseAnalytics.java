/*
 * Stand-in for Firebase Analytics (not to be had here): the calls the app makes, written from its callers.
 * Nothing is collected or sent; the collection switch is only kept.
 */
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** Whether the app has asked for analytics collection. */
    public boolean collectionEnabled = true;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /** The same switch under the short name some callers use. */
    public void a(boolean enabled) {
        setAnalyticsCollectionEnabled(enabled);
    }
}
