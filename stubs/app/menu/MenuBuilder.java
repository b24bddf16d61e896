/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: appcompat's MenuBuilder. */
package app.menu;

public class MenuBuilder {
    public MenuBuilder getRootMenu() {
        return this;
    }

    public void close(boolean closeAllMenus) {
    }
}
