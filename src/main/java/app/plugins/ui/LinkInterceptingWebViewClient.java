/*
 * Returning true from shouldOverrideUrlLoading stops the WebView from loading any navigation
 * request it reports, so tapped links go nowhere.
 */
package app.plugins.ui;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class LinkInterceptingWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        return true;
    }
}
