/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: Glide's ModelLoaderFactory. */
package app.loader;

public interface DataFetcherFactory {
    DataFetcher createDataFetcher(FetchOptions options);
}
