/* Compile-only stand-in for a jsoup internal that UrlDocumentLoader copies; nothing runs it (DownloaderUtils fetches with org.jsoup.Jsoup). */
package ra;

import java.net.URL;

public final class d_2 {
    public URL a;
    public int b;
    public com.bumptech.glide.m_2 k;
}
