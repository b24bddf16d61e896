/* Alias the code implements: androidx.core.view.MenuProvider under an invented name. */
package menus;

import androidx.core.view.MenuProvider;

public interface MenuCallbacks extends MenuProvider {
}
