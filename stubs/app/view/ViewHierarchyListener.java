/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: a listener interface (no method of it is left). */
package app.view;

public interface ViewHierarchyListener {
}
