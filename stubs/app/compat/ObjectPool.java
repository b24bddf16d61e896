/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: a pool (its class is not identified). */
package app.compat;

public interface ObjectPool {
}
