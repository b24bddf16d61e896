package callbacks;

import android.net.Uri;
import android.view.MenuItem;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import app.console.ConsoleFragment;
import app.console.DeletePluginFragment;
import app.console.ManagementFragment;
import app.files.FileListFragment;
import app.plugins.ui.PluginCategoriesFragment;
import com.google.android.material.navigation.NavigationBarView;
import com.peltavik.pmmpplugins.Main;
import com.peltavik.pmmpplugins.R;

/**
 * The app's callbacks by kind: 13 the bottom navigation of Main, 15 holds the home screen so that the
 * server's end can reset its start label, 16 the file manager's picked document, 12 a task's latch.
 */
public final class FragmentLauncherCallback implements NavigationBarView.OnItemSelectedListener, ActivityResultCallback<Uri> {
    public final int kind;
    public final Object fragment;

    public FragmentLauncherCallback(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /** Kind 13: a tap puts that top-level page in R.id.mainFragment. */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        Fragment page;
        if (id == R.id.consolepage) {
            page = new ConsoleFragment();
        } else if (id == R.id.filemanager) {
            page = new FileListFragment();
        } else if (id == R.id.plugins) {
            page = new PluginCategoriesFragment();
        } else if (id == R.id.deleteplugins) {
            page = new DeletePluginFragment();
        } else {
            page = new ManagementFragment();
        }
        ((Main) fragment).getSupportFragmentManager().beginTransaction().replace(R.id.mainFragment, page).commit();
        return true;
    }

    /** Kind 16: the document picked for import (group C writes it). */
    @Override
    public void onActivityResult(Uri uri) {
    }
}
