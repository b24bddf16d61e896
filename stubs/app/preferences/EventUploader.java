/* Compile-only stand-in for a datatransport internal that PreferenceCallbacks.execute2/dispatch (no caller) name. */
package app.preferences;

public class EventUploader {
    public Object eventStore;
    public Object droppedEventStore;
}
