package callbacks;

import android.net.Uri;
import android.view.MenuItem;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import app.console.ConsoleFragment;
import app.console.DeletePluginFragment;
import app.console.ManagementFragment;
import app.files.FileListFragment;
import app.files.ImportFileFromUriTask;
import app.plugins.ui.PluginCategoriesFragment;
import app.plugins.ui.PluginHelpersKt;
import com.google.android.material.navigation.NavigationBarView;
import com.peltavik.pmmpplugins.Main;
import com.peltavik.pmmpplugins.R;

/**
 * The app's callbacks by kind: 13 the bottom navigation of Main, 15 holds the home screen so that the
 * server's end can reset its start label, 16 the file manager's picked document, 12 a task's latch,
 * 17 the plugin file picked on the plugin categories screen.
 */
public final class FragmentLauncherCallback implements NavigationBarView.OnItemSelectedListener, ActivityResultCallback<Uri>, tasks.OnCompleteListener {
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

    /** Kind 16: the document picked for import; kind 17: a plugin file picked for the plugins folder. */
    @Override
    public void onActivityResult(Uri uri) {
        if (kind == 17) {
            // Kind 17: the plugin file picked on the plugin categories screen is copied into plugins/.
            PluginHelpersKt.importPluginFile((PluginCategoriesFragment) fragment, uri);
            return;
        }
        // Kind 16: a cancelled picker gives no uri. Else the document is copied into the folder the
        // file list shows, under its display name (the uri's last segment when none is given).
        if (uri == null) {
            return;
        }
        FileListFragment fileList = (FileListFragment) fragment;
        String fileName = PluginHelpersKt.displayName(fileList.requireContext(), uri);
        com.bumptech.glide.d_2.A(com.bumptech.glide.f_2.t(fileList), new app.console.CoroutineErrorHandler(2),
                new ImportFileFromUriTask(fileList, uri, fileName), 2);
    }

    /** Kind 12: the task awaited (app.tasks.TaskAwaiter) is complete, so its latch counts down. */
    @Override
    public void onComplete(tasks.Task task) {
        ((java.util.concurrent.CountDownLatch) fragment).countDown();
    }
}
