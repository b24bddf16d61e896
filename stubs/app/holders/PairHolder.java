/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: a pair. */
package app.holders;

public class PairHolder {
    public Object first;
    public Object second;
}
