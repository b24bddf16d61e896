/*
 * Stand-in for firebase-common's library-version extractors (one class, kind 12..15), only so the unused
 * library copy app.util.TraceableProvider compiles.
 */
package app.content;

import app.util.VersionExtractor;

public class ComponentSettings implements VersionExtractor {
    public int kind;
}
