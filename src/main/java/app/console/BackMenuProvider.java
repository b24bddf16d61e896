/*
 * Gives a fragment a toolbar menu whose item triggers the host activity's back navigation. The
 * index picks the fragment type: 0 means SettingsFragment, and any other value means
 * VersionManagerFragment. SettingsFragment registers it with index 0 in onViewCreated, tied to its
 * view's lifecycle, so the menu is inflated and answered only while that view lives.
 */
package app.console;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.google.android.gms.internal.ads.q51;
import com.peltavik.pmmpplugins.R;

import app.serverlist.VersionManagerFragment;
import androidx.core.view.MenuProvider;

public final class BackMenuProvider implements MenuProvider {
    public final int index;
    public final androidx.fragment.app.Fragment fragment;

    public BackMenuProvider(int index, androidx.fragment.app.Fragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        int index = this.index;
        androidx.fragment.app.Fragment fragment = this.fragment;
        // The fragment is cast according to index, so a mismatched pair throws ClassCastException.
        // Every item in the menu, not only a back item, is consumed with true.
        switch (index) {
            case 0:
                q51.j(menuItem, "menuItem");
                ((SettingsFragment) fragment).O().getOnBackPressedDispatcher().onBackPressed();
                return true;
            default:
                q51.j(menuItem, "menuItem");
                ((VersionManagerFragment) fragment).O().getOnBackPressedDispatcher().onBackPressed();
                return true;
        }
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        switch (index) {
            case 0:
                q51.j(menu, "menu");
                q51.j(menuInflater, "menuInflater");
                menuInflater.inflate(R.menu.back_fragment, menu);
                return;
            default:
                q51.j(menu, "menu");
                q51.j(menuInflater, "menuInflater");
                menuInflater.inflate(R.menu.back_fragment, menu);
                return;
        }
    }

    @Override
    public final void onPrepareMenu(Menu menu) {
    }

    @Override
    public final void onMenuClosed(Menu menu) {
    }
}
