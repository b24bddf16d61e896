/*
 * Gathers the file browser layout's views, handed over already found, into final fields. The
 * constructor copies each argument into its same-named field. It then stores pasteFiles and
 * cancelpaste a second time, as primaryActionIcon and secondaryActionIcon, so each of those views
 * is reachable under two names. There is no inflation, lookup or other logic here.
 */
package databinding;

import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

/**
 * View binding of the file browser's layout (R.layout.recyclerview): the root and the views the file
 * list looks up, in the order FileListFragment hands them over.
 */
public final class FileListBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView buttonSelectAll;
    public final AppCompatImageView cancelpaste;
    public final ChipGroup chips;
    public final AppCompatImageButton copyFiles;
    public final AppCompatImageView createNewFileButton;
    public final AppCompatImageButton cutFiles;
    public final AppCompatImageButton deleteFilesButton;
    public final ConstraintLayout fileListLayout;
    public final HorizontalScrollView horizontalScrollView;
    public final AppCompatImageView importFileButton;
    public final MaterialCardView materialCardView3;
    public final LottieAnimationView nofilesanim;
    public final MaterialCardView optionsView;
    public final AppCompatImageButton pack;
    public final AppCompatImageView pasteFiles;
    public final RecyclerView recycl;
    public final SwipeRefreshLayout refresh;
    public final AppCompatImageButton zipFilesButton;
    /** pasteFiles and cancelpaste under the names the row's checkbox listener reads. */
    public final AppCompatImageView primaryActionIcon;
    public final AppCompatImageView secondaryActionIcon;

    /**
     * Five parameters are AppCompatImageView, five are AppCompatImageButton and two are
     * ConstraintLayout. Arguments passed out of order therefore still compile but bind the wrong
     * view, so the caller's order must match this list exactly.
     */
    public FileListBinding(ConstraintLayout root, AppCompatImageView buttonSelectAll, AppCompatImageView cancelpaste, ChipGroup chips,
            AppCompatImageButton copyFiles, AppCompatImageView createNewFileButton, AppCompatImageButton cutFiles,
            AppCompatImageButton deleteFilesButton, ConstraintLayout fileListLayout, HorizontalScrollView horizontalScrollView,
            AppCompatImageView importFileButton, MaterialCardView materialCardView3, LottieAnimationView nofilesanim,
            MaterialCardView optionsView, AppCompatImageButton pack, AppCompatImageView pasteFiles, RecyclerView recycl,
            SwipeRefreshLayout refresh, AppCompatImageButton zipFilesButton) {
        this.root = root;
        this.buttonSelectAll = buttonSelectAll;
        this.cancelpaste = cancelpaste;
        this.chips = chips;
        this.copyFiles = copyFiles;
        this.createNewFileButton = createNewFileButton;
        this.cutFiles = cutFiles;
        this.deleteFilesButton = deleteFilesButton;
        this.fileListLayout = fileListLayout;
        this.horizontalScrollView = horizontalScrollView;
        this.importFileButton = importFileButton;
        this.materialCardView3 = materialCardView3;
        this.nofilesanim = nofilesanim;
        this.optionsView = optionsView;
        this.pack = pack;
        this.pasteFiles = pasteFiles;
        this.recycl = recycl;
        this.refresh = refresh;
        this.zipFilesButton = zipFilesButton;
        // The aliases are set from the parameters, not read back from the fields, yet they hold
        // the same references: primaryActionIcon is the pasteFiles view and secondaryActionIcon
        // the cancelpaste view. Visibility or listener changes made through either name act on one
        // view.
        this.primaryActionIcon = pasteFiles;
        this.secondaryActionIcon = cancelpaste;
    }
}
