/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: appcompat's MenuBuilder.Callback (PopupMenu hands item clicks to it). */
package app.menu;

import android.view.MenuItem;

public interface MenuViewHost {
    boolean onFileMenuItemClick(MenuBuilder menu, MenuItem item);

    void onCloseMenu(MenuBuilder menu);
}
