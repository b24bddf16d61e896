/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: Glide's ModelLoader. */
package app.loader;

public interface DataFetcher {
}
