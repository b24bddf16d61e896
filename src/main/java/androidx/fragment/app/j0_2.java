package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import app.files.FileListFragment;

/**
 * Back press on the file browser. With files selected it clears the selection (and so hides the
 * options bar); otherwise the press goes on as usual (back to the previous folder, or out).
 */
public final class j0_2 extends OnBackPressedCallback {
    public final FileListFragment fragment;

    public j0_2(FileListFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        if (!fragment.getSelectedFiles().isEmpty()) {
            fragment.clearSelection();
            return;
        }
        setEnabled(false);
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        setEnabled(true);
    }
}
