/*
 * Long-pressing a file row opens a popup menu of file options anchored to that row. For regular
 * files the phar entry is removed. The chosen item is handled by an ActionHolder, which receives
 * the owner fragment, the file, the row, its position and the host's file list. The method returns
 * true whether or not a host exists, so the long press is consumed even when no menu appears.
 */
package app.files;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.internal.ads.q51;
import com.peltavik.pmmpplugins.file.ServerFile;

import java.io.File;

public final class FileItemLongClickListener implements android.view.View.OnLongClickListener {
    public final FileListAdapter adapter;
    public final FileViewHolder holder;
    public final View itemView;

    @Override
    public final boolean onLongClick(View view) {
        FileListAdapter adapter = this.adapter;
        FileViewHolder holder = this.holder;
        View itemView = this.itemView;
        q51.j(adapter, "this$0");
        q51.j(holder, "this$1");
        q51.j(itemView, "$itemView");
        if (adapter.host != null) {
            ServerFile clickedfile = (ServerFile) adapter.files.get(holder.getAdapterPosition());
            int pos = holder.getAdapterPosition();

            q51.j(clickedfile, "file");
            File file = clickedfile.getFileInstance();

            PopupMenu menu = new PopupMenu(itemView.getContext(), itemView);
            menu.inflate(com.peltavik.pmmpplugins.R.menu.fileoptions);
            // isFile is false for directories and for paths that no longer exist, so both keep the
            // phar entry.
            if (clickedfile.getFileInstance().isFile()) {menu.getMenu().removeItem(com.peltavik.pmmpplugins.R.id.phar);}

            // The list handed over is the host's files, not the adapter's own list.
            menu.setOnMenuItemClickListener(new ActionHolder(adapter.host.owner, clickedfile, itemView, file, adapter.host.files, pos));
            menu.show();
        }
        return true;
    }

    public FileItemLongClickListener(FileListAdapter adapter, FileViewHolder holder, View itemView) {
        this.adapter = adapter;
        this.holder = holder;
        this.itemView = itemView;
    }
}
