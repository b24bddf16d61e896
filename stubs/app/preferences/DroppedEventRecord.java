/* Compile-only stand-in for a datatransport internal that PreferenceCallbacks.execute2/dispatch (no caller) name. */
package app.preferences;

import app.transport.DropReason;

public final class DroppedEventRecord {
    public DroppedEventRecord(long count, String source, DropReason reason) {
    }
}
