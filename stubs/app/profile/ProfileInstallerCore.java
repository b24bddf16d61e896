/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: profileinstaller's diagnostics log. */
package app.profile;

import app.results.ResultHolder;

public final class ProfileInstallerCore {
    public static ResultHolder diagnostics;
}
