/*
 * Holds one release entry as an immutable value of five fields: description, download URL, numeric
 * version, title and download count. VersionListParser creates these, and VersionSearchWatcher
 * matches on title and description.
 */
package app.serverlist;

import com.google.android.gms.internal.ads.ec1;
import com.google.android.gms.internal.ads.q51;

public final class Version {
  public final String title;
  public final String downloadUrl;
  public final String description;
  public final int version;
  public final String downloadCount;

  /**
   * Arguments come in the order description, URL, version, title, count, which is not field order;
   * VersionListParser passes the release body as description and its name as title.
   */
  public Version(String description, String downloadUrl, int version, String title, String downloadCount) {
    this.description = description;
    this.downloadUrl = downloadUrl;
    this.version = version;
    this.title = title;
    this.downloadCount = downloadCount;
  }

  @Override
  public String toString() {
    return ec1.q(new StringBuilder("Version(description=").append(description).append(", downloadUrl=").append(downloadUrl)
        .append(", version=").append(version).append(", title=").append(title).append(", downloadCount="), downloadCount, ")");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Version)) {
      return false;
    }
    Version other = (Version) o;
    if (!q51.b(description, other.description)) {
      return false;
    }
    if (!q51.b(downloadUrl, other.downloadUrl)) {
      return false;
    }
    if (version != other.version) {
      return false;
    }
    if (!q51.b(title, other.title)) {
      return false;
    }
    if (!q51.b(downloadCount, other.downloadCount)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, so equal values hash alike: the result is
    // 31^4·description + 31^3·url + 31^2·version + 31·title + count over the string hashes, so all
    // string hashes 0 with version 1 give 961.
    int result = description.hashCode() * 31;
    result = ((downloadUrl.hashCode() + result) * 31 + version) * 31;
    result = (title.hashCode() + result) * 31;
    return downloadCount.hashCode() + result;
  }
}
