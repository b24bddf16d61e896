/* Stand-in for firebase-common's LibraryVersionComponent.VersionExtractor, only so the unused library copy TraceableProvider compiles. */
package app.util;

public interface VersionExtractor {
}
