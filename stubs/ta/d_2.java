/* Compile-only stand-in for a jsoup internal that UrlDocumentLoader copies; nothing runs it (DownloaderUtils fetches with org.jsoup.Jsoup). */
package ta;

public class d_2 extends n_2 {
    public t_2 C() {
        return null;
    }
}
