/*
 * Stand-in for the Google User Messaging Platform SDK's com.google.android.ump.FormError (the consent SDK is not served
 * here): the type a failed consent update reports. The stand-in never fails, so none is made.
 */
package com.google.android.ump;

public final class FormError {
    private FormError() {
    }
}
