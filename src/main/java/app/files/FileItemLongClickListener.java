package app.files;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.q51;
import com.peltavik.pmmpplugins.file.FileAdapter$ServerFile;

import java.io.File;

/**
 * A long press on a list row opens the file options popup anchored on that row.
 */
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
        // Without a host the press is still consumed, but no menu appears.
        if (adapter.host != null) {
            FileAdapter$ServerFile clickedfile = (FileAdapter$ServerFile) adapter.files.get(holder.getAdapterPosition());
            int pos = holder.getAdapterPosition();

            q51.j(clickedfile, "file");
            File file = clickedfile.getFileInstance();

            popup.ViewHolderRef menu = new popup.ViewHolderRef(itemView.getContext(), itemView);
            new inflater.CompatMenuInflater(((Context) menu.context)).inflate(com.peltavik.pmmpplugins.R.menu.fileoptions, ((menus.MenuBuilder) menu.menu));
            // The phar entry is removed for regular files and stays only for entries that are not
            // regular files.
            if (clickedfile.getFileInstance().isFile()) {((menus.MenuBuilder) menu.menu).removeItem(com.peltavik.pmmpplugins.R.id.phar);}

            menu.listener = new ActionHolder(adapter.host.owner, clickedfile, itemView, file, adapter.host.files, pos);
            menus.MenuPopupHelper menupopuphelper = (menus.MenuPopupHelper)menu.helper;
            boolean shouldShow = true;
            // A popup already showing is left as it is. Otherwise it needs an anchor view, and
            // without one an IllegalStateException is thrown.
            if (!menupopuphelper.isShowing()) {
                if (menupopuphelper.anchor == null) {
                    shouldShow = false;
                } else {
                    menupopuphelper.showPopup(0, 0, false, false);
                }
            }
            if (!shouldShow) {throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");}
        }
        // Returning true consumes the long press, so the row's click listener does not also fire.
        return true;
    }

    public FileItemLongClickListener(FileListAdapter adapter, FileViewHolder holder, View itemView) {
        this.adapter = adapter;
        this.holder = holder;
        this.itemView = itemView;
    }
}
