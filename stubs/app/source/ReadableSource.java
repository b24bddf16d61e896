/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: webkit's WebViewProviderFactory. */
package app.source;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface ReadableSource {
    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();

    String[] getFeatures();
}
