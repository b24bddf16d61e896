/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: a font entry (weight and italic). */
package app.holders;

public class SizeHolder {
    public int priority;
    public boolean selectable;
}
