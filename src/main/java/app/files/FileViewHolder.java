/*
 * Holds the four views of a file row and wires its listeners once per holder. A long press on the
 * row opens the options menu, a tap on the checkbox toggles selection, and a tap on the row opens
 * the file.
 */
package app.files;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.peltavik.pmmpplugins.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class FileViewHolder extends ViewHolder {
    public final MaterialTextView nameText;
    public final AppCompatTextView countText;
    public final AppCompatImageView typeIcon;
    public final MaterialCheckBox checkBox;

    public FileViewHolder(FileListAdapter adapter, View itemView) {
        super(itemView);

        // The views are looked up once here, so binding does not search the view tree again.
        nameText = itemView.findViewById(R.id.nm);
        countText = itemView.findViewById(R.id.count);
        typeIcon = itemView.findViewById(R.id.filetype);
        checkBox = itemView.findViewById(R.id.selected);

        // The listeners keep this holder rather than a position and read getAdapterPosition when
        // fired, so they follow rows that are recycled or moved.
        itemView.setOnLongClickListener(new FileItemLongClickListener(adapter, this, itemView));
        checkBox.setOnClickListener(new FileItemClickListener(adapter, this, 0));
        itemView.setOnClickListener(new FileItemClickListener(adapter, this, 1));
    }
}
