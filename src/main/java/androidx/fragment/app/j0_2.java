package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import app.files.FileListFragment;

/**
 * Back press on the file browser: the press goes on as usual, to the parent folder's page (a folder is
 * opened from it onto the back stack), or out. The clipboard stays, so files copied here paste there.
 */
public final class j0_2 extends OnBackPressedCallback {
    public final FileListFragment fragment;

    public j0_2(FileListFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        setEnabled(false);
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        setEnabled(true);
    }
}
