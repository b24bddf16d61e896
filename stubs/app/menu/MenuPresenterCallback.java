/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: appcompat's MenuPresenter.Callback. */
package app.menu;

public interface MenuPresenterCallback {
    void onMenuModeChange(MenuBuilder menu, boolean toggleShow);

    boolean onSubMenuSelected(MenuBuilder menu);
}
