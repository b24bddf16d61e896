/* Compile-only stand-in for a datatransport internal that PreferenceCallbacks.execute2/dispatch (no caller) name. */
package app.events;

public class Event {
}
