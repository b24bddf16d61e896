/* Compile-only stand-in for a jsoup internal that UrlDocumentLoader copies; nothing runs it (DownloaderUtils fetches with org.jsoup.Jsoup). */
package ua;

import java.io.Reader;

public class d3_2 {
    public ta.g_2 e(Reader input, String baseUri, com.bumptech.glide.m_2 parser) {
        return new ta.g_2(baseUri);
    }
}
