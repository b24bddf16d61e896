/* Compile-only stand-in for a jsoup internal that UrlDocumentLoader copies; nothing runs it (DownloaderUtils fetches with org.jsoup.Jsoup). */
package h1;

public final class z_2 {
    public String b;
    public boolean a;
}
