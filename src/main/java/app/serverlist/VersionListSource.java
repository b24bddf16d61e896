package app.serverlist;

/** The version list's source: url, the releases URL, and firstAsset, whether each release's first asset is taken. */
public final class VersionListSource {
    public static String url;
    public static boolean firstAsset;
}
