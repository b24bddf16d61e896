package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.peltavik.pmmpplugins.file.FileEditorView;

/** The same binding as binding.ViewHolderRef, under the name the statistics and file editor screens use. */
public class ViewHolderRef extends binding.ViewHolderRef {
    /** File editor (bindingId 9): the editor (R.id.cont), the file name (R.id.filename) and the save button (R.id.savefile). */
    public final FileEditorView editorView;
    public final MaterialTextView title;
    public final AppCompatImageView saveButton;

    public ViewHolderRef(ConstraintLayout root, Object firstView, Object secondView, Object thirdView, Object fourthView, Object fifthView, int bindingId) {
        super(root, firstView, secondView, thirdView, fourthView, fifthView, bindingId);
        this.editorView = bindingId == 9 ? (FileEditorView) secondView : null;
        this.title = bindingId == 9 ? (MaterialTextView) thirdView : null;
        this.saveButton = bindingId == 9 ? (AppCompatImageView) fourthView : null;
    }
}
