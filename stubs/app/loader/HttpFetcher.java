/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: Glide's UriLoader. */
package app.loader;

public class HttpFetcher implements DataFetcher {
    public HttpFetcher(Object factory) {
    }
}
