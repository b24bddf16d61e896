/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: appcompat's ActionMenuPresenter (u callback, s menu, O open submenu id). */
package androidx.appcompat.widget;

import app.menu.MenuBuilder;
import app.menu.MenuPresenterCallback;

public class n_2 {
    public MenuPresenterCallback u;
    public MenuBuilder s;
    public int O;
}
