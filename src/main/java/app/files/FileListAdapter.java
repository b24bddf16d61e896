/*
 * RecyclerView adapter that shows ServerFile entries, one row per file. Each row has the file's
 * name, its size or entry count, a folder or document icon, and a checkbox bound to the file's
 * selected flag. Every holder is given this adapter, so its listeners read the files list and the
 * host at click time.
 */
package app.files;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.q51;
import com.peltavik.pmmpplugins.R;
import com.peltavik.pmmpplugins.file.ServerFile;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FileListAdapter extends Adapter<ViewHolder> {
    /**
     * The list passed in is stored as is, not copied; changes made to it elsewhere need a notify
     * call before the rows redraw.
     */
    public final List<ServerFile> files;
    /**
     * Set after construction. While it is null, row clicks only toggle selection, and taps and
     * long presses do nothing else.
     */
    public FileBrowserState host;

    public FileListAdapter(ArrayList files) {
        this.files = files;
    }

    @Override
    public final int getItemCount() {
        return files.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        FileListAdapter adapter = this;
        FileViewHolder viewHolder = (FileViewHolder) holder;

        ServerFile clickedfile = (ServerFile)adapter.files.get(position);
        final File file = clickedfile.getFileInstance();

        String name = file.getName();
        viewHolder.nameText.setText(name);

        String size;
        if(file.isDirectory()) {
            // A directory shows its direct entry count; a folder with 3 entries shows "3
            // elements". One that cannot be listed shows 0.
            String[] entries = file.list();
            size = (entries == null ? 0 : entries.length) + " elements";
        } else {
            // Files show a size from commons-io that rounds down to whole units, so 1500 bytes
            // shows as "1 KB".
            size = org.apache.commons.io.FileUtils.byteCountToDisplaySize(file.length());
        }
        viewHolder.countText.setText(size);

        Drawable imageasset;
        View itemView = viewHolder.itemView;
        if(file.isDirectory()) {
            // A null theme loads the drawable without resolving theme attributes.
            imageasset = ResourcesCompat.getDrawable(itemView.getResources(), R.drawable.folder_fill0_wght100_grad0_opsz48, (android.content.res.Resources.Theme)null);
        } else {
            imageasset = ResourcesCompat.getDrawable(itemView.getResources(), R.drawable.description_fill0_wght100_grad0_opsz48, (android.content.res.Resources.Theme)null);
        }
        viewHolder.typeIcon.setImageDrawable(imageasset);

        // The checkbox is set from the model on every bind, so a recycled row never keeps another
        // file's check state.
        boolean issel = ((ServerFile)adapter.files.get(position)).isSelected();
        viewHolder.checkBox.setChecked(issel);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        q51.j(parent, "parent");

        // attachToRoot is false so that RecyclerView itself adds the row to the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem, parent, false);
        q51.i(view, "from(parent.context).inf\u2026ut.listitem,parent,false)");

        return new FileViewHolder(this, view);
    }
}
