/* Compile-only stand-in for a jsoup internal that UrlDocumentLoader copies; nothing runs it (DownloaderUtils fetches with org.jsoup.Jsoup). */
package ta;

public class o_2 {
    public boolean n(String key) {
        return false;
    }

    public String c(String key) {
        return "";
    }
}
