/*
 * Drives the file manager page and its text editor under Robolectric against a real folder tree.
 * Before each test, Device.prepare rebuilds the server folder with PocketMine-MP.phar, the static
 * clipboard is emptied, a plugins folder and a server.properties holding "motd=A\n" are made, and
 * Main is switched to the file manager. The helpers wait on the main looper for the fragment that
 * shows a given folder, lay its RecyclerView out at a fixed size so rows exist as child views, and
 * find rows by the name they show. Actions go through real clicks, popups and dialogs, and
 * assertions check the files on disk and the rows shown afterwards.
 */
package com.peltavik.pmmpplugins;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.files.FileEditorFragment;
import app.files.FileListFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The file manager page of the bottom navigation and its text editor, on a server folder the test makes. */
@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {
    private ActivityController<Main> controller;
    private Main main;
    private final File sub = new File(Device.SERVER, "plugins");
    private final File text = new File(Device.SERVER, "server.properties");

    @Before
    public void openTheFileManager() throws Exception {
        Device.prepare(true);
        // The clipboard is static and so outlives each activity; clearing it stops a copy or cut
        // left by an earlier test from showing the paste button.
        FileListFragment.clipboard.clear();
        sub.mkdir();
        write(text, "motd=A\n");
        controller = Robolectric.buildActivity(Main.class).setup();
        main = controller.get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationBar)).setSelectedItemId(R.id.filemanager);
        page(Device.SERVER);
    }

    @After
    public void close() {
        controller.close();
    }

    private static void write(File file, String content) throws Exception {
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Opening folders, refreshing and opening the editor put new fragments in the container, so
     * this is looked up afresh on every call.
     */
    private Fragment current() {
        return main.getSupportFragmentManager().findFragmentById(R.id.mainFragment);
    }

    /** Waits for the file list of folder (its rows laid out) and returns it. */
    private FileListFragment page(File folder) throws Exception {
        // Matching on serverFile's path matters because opening a folder or refreshing puts a new
        // FileListFragment in place, and a wait on the type alone could return the previous one.
        Device.waitFor(() -> current() instanceof FileListFragment && current().getView() != null
                && ((FileListFragment) current()).serverFile.getPath().equals(folder.getPath()));
        FileListFragment list = (FileListFragment) current();
        ((RecyclerView) list.requireView().findViewById(R.id.recycl)).setItemAnimator(null);
        layout(list);
        return list;
    }

    private static void layout(FileListFragment list) {
        RecyclerView recycler = list.requireView().findViewById(R.id.recycl);
        // An explicit measure and layout at 1080x1920 binds the adapter's rows as children of the
        // RecyclerView; only rows that fit that height become children, which the few files in
        // these tests do.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
    }

    /** The names the rows show, in order. */
    private static List<String> names(FileListFragment list) {
        // Laying out again first picks up adapter changes made since the last read. Only child
        // views are read, so this lists the rows currently laid out.
        layout(list);
        RecyclerView recycler = list.requireView().findViewById(R.id.recycl);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            names.add(((TextView) recycler.getChildAt(i).findViewById(R.id.nm)).getText().toString());
        }
        return names;
    }

    /** Pulls the list to refresh and returns the fresh list of the same folder. */
    private FileListFragment refresh(FileListFragment list) throws Exception {
        SwipeRefreshLayout refresh = list.requireView().findViewById(R.id.refresh);
        // The listener is read from SwipeRefreshLayout's private mListener field and called
        // directly, as a pull gesture would call it.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        // A refresh replaces the fragment, so this waits for one that differs from list, then uses
        // page to wait until it shows the same folder.
        Device.waitFor(() -> current() != list && current() instanceof FileListFragment && current().getView() != null);
        return page(new File(list.serverFile.getPath()));
    }

    private static View row(FileListFragment list, String name) {
        RecyclerView recycler = list.requireView().findViewById(R.id.recycl);
        // Child index and name index agree because both come from the same layout. When the name
        // is missing, the failure message lists the names that are shown.
        int index = names(list).indexOf(name);
        assertTrue(name + " in " + names(list), index >= 0);
        return recycler.getChildAt(index);
    }

    private static void select(FileListFragment list, String name) {
        // The checkbox selects the row; clicking the row itself opens the folder or file instead.
        row(list, name).findViewById(R.id.selected).performClick();
    }

    private static void tap(FileListFragment list, int id) {
        list.requireView().findViewById(id).performClick();
    }

    private static AlertDialog dialog() throws Exception {
        // The latest dialog can be one that is already dismissed, so the wait also requires it to
        // be showing.
        Device.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Types name into the dialog's field and presses its positive button. */
    private static void answer(AlertDialog dialog, String name) {
        // A null name leaves the field as it is, for dialogs that only need confirming, such as
        // the extract prompts.
        if (name != null) {
            ((EditText) dialog.findViewById(R.id.addfile)).setText(name);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the button posted, so callers can check the files straight away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Long-presses the row and picks the item of its file options popup. */
    private static void option(FileListFragment list, String name, int item) {
        // The long press opens a popup; its ListView is found by search and the entry whose
        // MenuItem id matches item is clicked. If no id matches, nothing is clicked.
        row(list, name).performLongClick();
        ListView items = listView(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == item) {
                items.performItemClick(null, i, 0);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first ListView found, or null when the tree has none.
     */
    private static ListView listView(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void listsTheServerFolderWithBreadcrumbsAndRefreshes() throws Exception {
        FileListFragment list = (FileListFragment) current();
        // The asserted order puts the folder first and then the files by name regardless of case,
        // which is why ops.txt later lands before PocketMine-MP.phar.
        assertEquals(List.of("plugins", "PocketMine-MP.phar", "server.properties"), names(list));
        List<String> crumbs = Device.texts(list.requireView().findViewById(R.id.chips));
        // One crumb for each segment of the server folder's absolute path.
        assertEquals(List.of("sdcard", "Android", "data", "com.peltavik.pmmpplugins", "files", "PocketMine-MP"), crumbs);
        // A file made after the list was shown appears only once the list is refreshed.
        write(new File(Device.SERVER, "ops.txt"), "");
        assertEquals(List.of("plugins", "ops.txt", "PocketMine-MP.phar", "server.properties"), names(refresh(list)));
    }

    @Test
    public void opensAFolderAndBackAfterARefreshLeavesOnlyTheParentFolder() throws Exception {
        write(new File(sub, "a.yml"), "a: 1\n");
        row(page(Device.SERVER), "plugins").performClick();
        assertEquals(List.of("a.yml"), names(refresh(page(sub))));
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(names(page(Device.SERVER)).contains("plugins"));
        // Collects every FileListFragment still attached to the container. Exactly the current one
        // must remain, so neither the replaced nor the refreshed plugins list is left behind after
        // going back.
        List<Fragment> lists = new ArrayList<>(main.getSupportFragmentManager().getFragments());
        lists.removeIf(fragment -> !(fragment instanceof FileListFragment) || fragment.getId() != R.id.mainFragment);
        assertEquals(List.of(current()), lists);
    }

    @Test
    public void opensATextFileInTheEditorAndSavesTheEdit() throws Exception {
        row(page(Device.SERVER), "server.properties").performClick();
        // The editor fills its text view after it opens, so the wait runs until the text equals
        // the file's content.
        Device.waitFor(() -> current() instanceof FileEditorFragment && ((FileEditorFragment) current()).getEditorView() != null
                && ((FileEditorFragment) current()).getEditorView().getText().toString().equals("motd=A\n"));
        FileEditorFragment editor = (FileEditorFragment) current();
        assertTrue(Device.texts(editor.requireView()).contains("server.properties"));
        // The editor hides the bottom navigation, and going back must show it again.
        assertEquals(View.GONE, main.findViewById(R.id.bottomNavigationBar).getVisibility());
        editor.getEditorView().setText("motd=B\n");
        editor.requireView().findViewById(R.id.savefile).performClick();
        // The file is read without waiting, so saving must write it before the click returns.
        assertEquals("motd=B\n", read(text));
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottomNavigationBar).getVisibility());

        // Over 300000 bytes the editor opens with "optimization": the text is read off the main thread.
        String big = "level-name=world\n".repeat(20000);
        // Seventeen bytes repeated 20000 times gives 340000 bytes, which is over the threshold
        // named above.
        write(new File(sub, "big.properties"), big);
        row(page(Device.SERVER), "plugins").performClick();
        row(page(sub), "big.properties").performClick();
        Device.waitFor(() -> current() instanceof FileEditorFragment && ((FileEditorFragment) current()).getEditorView() != null
                && ((FileEditorFragment) current()).getEditorView().getText().toString().equals(big));
        assertTrue(((FileEditorFragment) current()).getOptimize());
    }

    @Test
    public void copyAndCutPasteIntoAnotherFolder() throws Exception {
        File yml = new File(sub, "a.yml");
        write(yml, "a: 1\n");
        row(page(Device.SERVER), "plugins").performClick();
        FileListFragment inSub = page(sub);
        select(inSub, "a.yml");
        tap(inSub, R.id.copyFiles);
        main.getOnBackPressedDispatcher().onBackPressed();
        FileListFragment list = page(Device.SERVER);
        // The paste button stays visible in the parent folder, because the clipboard is held
        // outside the fragment.
        assertEquals(View.VISIBLE, list.requireView().findViewById(R.id.pasteFiles).getVisibility());
        tap(list, R.id.pasteFiles);
        assertEquals("a: 1\n", read(new File(Device.SERVER, "a.yml")));
        // Copying leaves the source file where it was.
        assertTrue(yml.exists());
        assertTrue(names(list).contains("a.yml"));
        tap(list, R.id.cancelpaste);
        // Cancelling the paste empties the shared clipboard as well as hiding the button.
        assertTrue(FileListFragment.clipboard.isEmpty());
        assertEquals(View.GONE, list.requireView().findViewById(R.id.pasteFiles).getVisibility());

        select(list, "server.properties");
        tap(list, R.id.cutFiles);
        row(list, "plugins").performClick();
        inSub = page(sub);
        tap(inSub, R.id.pasteFiles);
        assertEquals("motd=A\n", read(new File(sub, "server.properties")));
        // A cut followed by a paste moves the file, so the original path no longer exists.
        assertFalse(text.exists());
        assertEquals(List.of("a.yml", "server.properties"), names(inSub));
    }

    @Test
    public void deletesTheSelection() throws Exception {
        write(new File(sub, "a.yml"), "a: 1\n");
        FileListFragment list = page(Device.SERVER);
        select(list, "plugins");
        select(list, "server.properties");
        tap(list, R.id.deleteFilesButton);
        // plugins still holds a.yml, so the folder's contents are deleted along with it.
        assertFalse(sub.exists());
        assertFalse(text.exists());
        assertEquals(List.of("PocketMine-MP.phar"), names(list));
    }

    @Test
    public void createsANewFileAndANewFolder() throws Exception {
        FileListFragment list = page(Device.SERVER);
        tap(list, R.id.createNewFileButton);
        // The create button shows a chooser dialog at once; the name dialog that follows is waited
        // for by dialog().
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.createfile).performClick();
        answer(dialog(), "notes.txt");
        assertTrue(new File(Device.SERVER, "notes.txt").isFile());
        // Choosing an entry closes the chooser.
        assertFalse(chooser.isShowing());
        tap(list, R.id.createNewFileButton);
        ShadowDialog.getLatestDialog().findViewById(R.id.createfolder).performClick();
        answer(dialog(), "worlds");
        assertTrue(new File(Device.SERVER, "worlds").isDirectory());
        assertTrue(names(list).containsAll(List.of("notes.txt", "worlds")));
    }

    @Test
    public void zipsTheSelectionAndExtractsTheZip() throws Exception {
        write(new File(sub, "a.yml"), "a: 1\n");
        FileListFragment list = page(Device.SERVER);
        select(list, "plugins");
        select(list, "server.properties");
        tap(list, R.id.zipFilesButton);
        answer(dialog(), "backup");
        // Zipping finishes off the click, so the wait runs until backup.zip appears; the selection
        // must then be cleared.
        Device.waitFor(() -> names(list).contains("backup.zip"));
        assertTrue(list.getSelectedFiles().isEmpty());

        select(list, "plugins");
        select(list, "server.properties");
        // The zipped originals are deleted, so only extraction can bring back a.yml and
        // server.properties.
        tap(list, R.id.deleteFilesButton);
        row(list, "backup.zip").performClick();
        answer(dialog(), null);
        Device.waitFor(() -> new File(sub, "a.yml").exists() && text.exists());
        assertEquals("motd=A\n", read(text));
    }

    @Test
    public void aFoldersPharItemMakesAPharThatItsRowExtractsBack() throws Exception {
        write(new File(sub, "a.yml"), "a: 1\n");
        new File(sub, "lib").mkdir();
        // A binary file in a nested folder checks that bytes, including 255, survive the round
        // trip through the phar.
        Files.write(new File(sub, "lib/x.bin").toPath(), new byte[] {0, 1, (byte) 255});
        // Building the phar runs the PHP binary that prepare copied into nativeLibraryDir.
        option(page(Device.SERVER), "plugins", R.id.phar);
        // The PHP process runs off the main thread; the phar is whole once its signature ends it.
        File phar = new File(Device.SERVER, "plugins.phar");
        Device.waitFor(() -> phar.isFile() && Device.readQuietly(phar).endsWith("GBMB"));
        // Removing the source folder means that only extraction can restore its files.
        Device.deleteRecursively(sub);
        FileListFragment list = refresh(page(Device.SERVER));
        row(list, "plugins.phar").performClick();
        answer(dialog(), null);
        // Extracting puts a new list fragment in place, so the wait runs until it differs from the
        // old one.
        Device.waitFor(() -> current() != list && current() instanceof FileListFragment && current().getView() != null);
        assertTrue(names(page(Device.SERVER)).contains("plugins"));
        assertEquals("a: 1\n", read(new File(sub, "a.yml")));
        assertArrayEquals(new byte[] {0, 1, (byte) 255}, Files.readAllBytes(new File(sub, "lib/x.bin").toPath()));
    }

    @Test
    public void importsAPickedDocument() throws Exception {
        // The picked file sits outside the server folder, in a temporary folder, and is handed
        // back as a file Uri.
        File picked = new File(Files.createTempDirectory("picked").toFile(), "world.zip");
        write(picked, "zip");
        FileListFragment list = page(Device.SERVER);
        tap(list, R.id.importFileButton);
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        // Delivers the picker's result to the activity as the system would after a pick.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Device.waitFor(() -> names(list).contains("world.zip"));
        assertEquals("zip", read(new File(Device.SERVER, "world.zip")));
    }

    @Test
    public void exportsToACreatedDocumentAndACancelledExportSaysNothing() throws Exception {
        Uri document = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Acopy.properties");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Writes to this document Uri go to the byte buffer, so the exported bytes can be compared
        // with the file.
        shadowOf(main.getContentResolver()).registerOutputStream(document, written);
        FileListFragment list = page(Device.SERVER);
        option(list, "server.properties", R.id.export);
        ShadowActivity.IntentForResult create = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.intent.getAction());
        assertEquals("server.properties", create.intent.getStringExtra(Intent.EXTRA_TITLE));
        shadowOf(main).receiveResult(create.intent, Activity.RESULT_OK, new Intent().setData(document));
        // The export finishes after the result arrives, so the wait runs until its message appears
        // among the window's visible texts.
        Device.waitFor(() -> Device.texts(main.getWindow().getDecorView()).contains("server.properties exported"));
        assertEquals("motd=A\n", written.toString(StandardCharsets.UTF_8));

        option(list, "PocketMine-MP.phar", R.id.export);
        create = shadowOf(main).getNextStartedActivityForResult();
        // A cancelled picker returns RESULT_CANCELED with no data, and no exported message may
        // appear for it.
        shadowOf(main).receiveResult(create.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Device.texts(main.getWindow().getDecorView()).contains("PocketMine-MP.phar exported"));
    }

    @Test
    public void renamesAFileAndADismissedRenameLeavesTheRowAsItWas() throws Exception {
        FileListFragment list = page(Device.SERVER);
        option(list, "server.properties", R.id.rename);
        AlertDialog rename = dialog();
        // After the rename dialog is cancelled, selecting and deleting server.properties must
        // remove only that file, leaving the server folder and plugins in place.
        rename.cancel();
        select(list, "server.properties");
        tap(list, R.id.deleteFilesButton);
        assertFalse(text.exists());
        assertTrue(Device.SERVER.isDirectory());
        assertTrue(sub.isDirectory());

        option(list, "plugins", R.id.rename);
        answer(dialog(), "addons");
        assertTrue(new File(Device.SERVER, "addons").isDirectory());
        assertFalse(sub.exists());
        assertEquals(List.of("PocketMine-MP.phar", "addons"), names(list));
    }

    @Test
    public void showsInfoAndSharesThroughTheFileProvider() throws Exception {
        FileListFragment list = page(Device.SERVER);
        option(list, "server.properties", R.id.info);
        List<String> info = Device.texts(dialog().getWindow().getDecorView());
        assertTrue(info.toString(), info.contains("server.properties"));
        // The info dialog must show the file's absolute path after "Path: ".
        assertTrue(info.toString(), info.stream().anyMatch(t -> t.contains("Path: " + text.getPath())));

        option(list, "server.properties", R.id.share);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Sharing starts a chooser that wraps the send intent; its stream Uri comes from the app's
        // FileProvider authority.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.peltavik.pmmpplugins.fileprovider", uri.getAuthority());
        // The Uri path starts at the app's files folder rather than at the device root.
        assertEquals("/files/PocketMine-MP/server.properties", uri.getPath());
    }

    @Test
    public void selectAllSelectsEveryRowThenClears() throws Exception {
        FileListFragment list = page(Device.SERVER);
        tap(list, R.id.buttonSelectAll);
        // Three rows are shown: plugins, PocketMine-MP.phar and server.properties.
        assertEquals(3, list.getSelectedFiles().size());
        assertTrue(((CheckBox) row(list, "plugins").findViewById(R.id.selected)).isChecked());
        // A second tap on select-all clears the selection, including the rows' checkboxes.
        tap(list, R.id.buttonSelectAll);
        assertTrue(list.getSelectedFiles().isEmpty());
        assertFalse(((CheckBox) row(list, "plugins").findViewById(R.id.selected)).isChecked());
    }
}
