/* Compile-only stand-in for a jsoup internal that UrlDocumentLoader copies; nothing runs it (DownloaderUtils fetches with org.jsoup.Jsoup). */
package com.bumptech.glide;

public final class m_2 {
    public Object r;
}
