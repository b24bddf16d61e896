/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: TypefaceCompat's style extractor (weight and italic of a font entry). */
package app.graphics;

public interface ViewCompatHook {
    int getPriority(Object entry);

    boolean isSelectable(Object entry);
}
