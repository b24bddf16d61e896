/*
 * One click listener serves three buttons, chosen by kind. Kind 0 adds a player name to the
 * server's operator file. Kind 1 checks the motd, port and slot fields and stores them in the
 * fragment's Properties. Any other kind toggles select-all in a file list. What target and extra
 * hold depends on kind, so the creator must pass the pair the chosen branch casts to, or onClick
 * throws ClassCastException.
 */
package app.console;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.files.FileListAdapter;
import app.files.FileListFragment;

import com.peltavik.pmmpplugins.databinding.SimpleSettingsBinding;
import com.google.android.gms.internal.ads.q51;
import com.google.android.material.textfield.TextInputEditText;
import com.peltavik.pmmpplugins.R;
import com.peltavik.pmmpplugins.file.ServerFile;

import androidx.core.content.res.ResourcesCompat;
import kotlin.io.FilesKt;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 and 1 are the settings branches, and every other value,
     * negative ones included, reaches the file-list branch.
     */
    public final int kind;
    /**
     * For kinds 0 and 1 this is a SimpleSettingsBinding with the input fields; otherwise it is a
     * FileListFragment.
     */
    public final Object target;
    /**
     * For kinds 0 and 1 this is the ServerConfigFragment whose binding hosts the Snackbar;
     * otherwise it is the AppCompatImageView whose icon is swapped.
     */
    public final Object extra;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    SimpleSettingsBinding binding = (SimpleSettingsBinding) target;
                    ServerConfigFragment fragment = (ServerConfigFragment) extra;
                    int flag = ServerConfigFragment.DEFAULT_FLAG;
                    String playerName = String.valueOf(((TextInputEditText) binding.e).getText());
                    // An empty name only shows a Snackbar and nothing is written; text made only
                    // of spaces is not empty here and is appended as typed.
                    if (playerName.length() == 0) {
                        SimpleSettingsBinding fragmentBinding = fragment.binding;
                        q51.g(fragmentBinding);
                        Snackbar.make(((ConstraintLayout) fragmentBinding.a).getRootView(), "Enter player name!", 2000).show();
                    } else {
                        // Each name is written with a leading newline, so entering "abc" twice
                        // adds two "abc" lines; the file is not checked for names already in it.
                        SimpleSettingsBinding fragmentBinding = fragment.binding;
                        q51.g(fragmentBinding);
                        Snackbar.make(((ConstraintLayout) fragmentBinding.a).getRootView(), "Saved!", 2000).show();
                        // Append the player to the server's operator list
                        FilesKt.appendText(new File("/sdcard/Android/data/com.peltavik.pmmpplugins/files/PocketMine-MP/ops.txt"),
                                "\n".concat(playerName), Charset.forName("UTF-8"));
                    }
                    return;
                }
            case 1:
                {
                    SimpleSettingsBinding binding = (SimpleSettingsBinding) target;
                    ServerConfigFragment fragment = (ServerConfigFragment) extra;
                    int flag = ServerConfigFragment.DEFAULT_FLAG;
                    TextInputEditText motdField = (TextInputEditText) binding.f;
                    CharSequence motdText = motdField.getText();
                    q51.g(motdText);
                    // The fields are checked in the order motd, port, slots; only the first empty
                    // one gets an error, and later fields are not checked on that click.
                    if (motdText.length() == 0) {
                        motdField.setError("Field cannot be empty");
                    } else {
                        AppCompatEditText portField = (TextInputEditText) binding.g;
                        CharSequence portText = portField.getText();
                        q51.g(portText);
                        if (portText.length() == 0) {
                            portField.setError("Field cannot be empty");
                        } else {
                            TextInputEditText slotsField = (TextInputEditText) binding.h;
                            CharSequence slotsText = slotsField.getText();
                            q51.g(slotsText);
                            if (slotsText.length() == 0) {
                                slotsField.setError("Field cannot be empty");
                            } else {
                                String motd = String.valueOf(motdField.getText());
                                String port = String.valueOf(portField.getText());
                                String slots = String.valueOf(slotsField.getText());
                                // Text that is not a decimal int, such as anything above
                                // 2147483647, gets the same error as 0. Only a parsed value of 1
                                // or more reaches the save.
                                Integer slotCount = kotlin.text.StringsKt.toIntOrNull(slots);
                                if (slotCount == null || slotCount <= 0) {
                                    slotsField.setError("Slot count must be greater than 0");
                                } else {
                                    // max-players gets the text as typed, not the parsed number,
                                    // so "007" passes the check as 7 but is stored as "007".
                                    Properties properties = fragment.properties;
                                    properties.setProperty("motd", motd);
                                    properties.setProperty("server-port", port);
                                    properties.setProperty("max-players", slots);
                                    // The three properties are set before SavePropertiesCoroutine
                                    // is built and handed to d_2.A with f_2.t(fragment); the
                                    // "Saved!" Snackbar is shown right after that call returns.
                                    com.bumptech.glide.d_2.A(com.bumptech.glide.f_2.t(fragment), null,
                                            new SavePropertiesCoroutine(fragment, null), 3);
                                    SimpleSettingsBinding fragmentBinding = fragment.binding;
                                    q51.g(fragmentBinding);
                                    Snackbar.make(((ConstraintLayout) fragmentBinding.a).getRootView(), "Saved!", 2000).show();
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    FileListFragment fragment = (FileListFragment) target;
                    AppCompatImageView selectAllButton = (AppCompatImageView) extra;
                    FileListAdapter adapter = fragment.adapter;
                    Iterable files = (Iterable) adapter.files;
                    // Starts at 1, so an empty file list counts as all selected and takes the
                    // clear path below.
                    int allSelected = 1;
                    if (!(files instanceof Collection) || !((Collection) files).isEmpty()) {
                        Iterator iterator = files.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            // The first unselected file stops the scan; with files A and C
                            // selected and B not, the loop ends at B with allSelected set to 0.
                            if (!((ServerFile) iterator.next()).isSelected()) {
                                allSelected = 0;
                                break;
                            }
                        } while (true);
                    }
                    // When every file is already selected, clearSelection runs and the icon goes
                    // back to select-all, so the button works as a toggle.
                    if (allSelected != 0) {
                        fragment.clearSelection();
                        Resources resources = fragment.o();
                        selectAllButton.setImageDrawable(
                                ResourcesCompat.getDrawable(resources, R.drawable.ic_baseline_select_all_24, null));
                    } else {
                        // Otherwise every file is marked and every row is redrawn, e.g.
                        // notifyItemRangeChanged(0, 3) for three files; then the options bar is
                        // shown and the icon becomes deselect.
                        FileListAdapter adapterToSelect = fragment.adapter;
                        for (ServerFile serverFile : (List<ServerFile>) adapterToSelect.files) {
                            serverFile.setSelected(true);
                        }
                        FileListAdapter adapterToNotify = fragment.adapter;
                        int size = adapterToNotify.files.size();
                        adapterToNotify.notifyItemRangeChanged(0, size);
                        fragment.showOptionsBar();
                        Resources resources = fragment.o();
                        selectAllButton.setImageDrawable(
                                ResourcesCompat.getDrawable(resources, R.drawable.ic_baseline_deselect_24, null));
                    }
                    return;
                }
        }
    }

    /**
     * Arguments come in the order target, kind, extra, which differs from the field order.
     */
    public ClickHandler(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
}
