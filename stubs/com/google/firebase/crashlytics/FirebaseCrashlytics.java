/*
 * Stand-in for Firebase Crashlytics (not to be had here): the calls the app makes, written from its callers
 * (com.bumptech.glide.f_2.r().a(enabled)). Nothing is collected or sent; the collection switch is only kept.
 */
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    /** Whether the app has asked for crash report collection. */
    public boolean collectionEnabled = true;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** setCrashlyticsCollectionEnabled under its short name. */
    public void a(boolean enabled) {
        collectionEnabled = enabled;
    }
}
