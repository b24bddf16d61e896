/*
 * Stand-in for firebase-common's FirebaseCommonRegistrar (Firebase is not served here), only so the unused
 * library copy app.util.TraceableProvider compiles: a makes a value safe for a version string.
 */
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
