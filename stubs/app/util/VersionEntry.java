/* Stand-in for firebase-common's LibraryVersion (a library name and version), only so the unused library copy TraceableProvider compiles. */
package app.util;

public final class VersionEntry {
    public final String name;
    public final String version;

    public VersionEntry(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
