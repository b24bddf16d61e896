package app.files;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Back press on the file browser: the press goes on as usual, to the parent folder's page (a folder is
 * opened from it onto the back stack), or out. The clipboard stays, so files copied here paste there.
 * A refresh or a phar extraction puts a fresh list in place outside the back stack, so the list is
 * taken away first, and the popped entry leaves only the parent folder's page.
 */
public final class FileListBackCallback extends OnBackPressedCallback {
    public final FileListFragment fragment;

    public FileListBackCallback(FileListFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        FragmentActivity activity = fragment.requireActivity();
        FragmentManager manager = fragment.getParentFragmentManager();
        if (manager.getBackStackEntryCount() > 0) manager.beginTransaction().remove(fragment).commitNow();
        setEnabled(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        setEnabled(true);
    }
}
