/* Compile-only stand-in for a Material end-icon delegate that ClickDispatcher actions 0-2 (no caller) name. */
package app.ui.click;

public class ClickableIcon {
    public void handleClick() {
    }
}
