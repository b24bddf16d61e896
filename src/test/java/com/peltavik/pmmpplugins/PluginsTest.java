/*
 * Exercises the plugins section of Main against the content under Device.WEB: each category card's
 * list, the search field, the detail page with its version chooser, downloads and document imports
 * into the server's plugins folder, and the error dialog when WebStandIn serves an empty folder.
 * Expected lists are not written out but read by served() from the plugins.json in that folder, in
 * the file's order. openPlugins and openCategory wait for the page, its view and its first rows
 * before returning, and rows() reads the titles of the RecyclerView's attached children. The
 * detail test installs ShadowWebSettingsCompat so the description WebView can be set up under
 * Robolectric.
 */
package com.peltavik.pmmpplugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.webkit.WebSettings;
import android.webkit.WebView;
import androidx.webkit.WebSettingsCompat;
import androidx.recyclerview.widget.RecyclerView;
import app.plugins.ui.PluginCategoriesFragment;
import app.plugins.ui.PluginDetailFragment;
import app.plugins.ui.PluginListFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import web.WebStandIn;

@RunWith(RobolectricTestRunner.class)
public class PluginsTest {
    /**
     * The plugins folder inside Device.SERVER, where downloaded and imported phar files are
     * expected to appear.
     */
    private static final File PLUGINS = new File(Device.SERVER, "plugins");

    /** Opens the plugins page from the bottom navigation. */
    private static void openPlugins(Main main) throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationBar)).setSelectedItemId(R.id.plugins);
        // Also waits for the view, since openCategory looks up the card inside it with
        // requireView().
        Device.waitFor(() -> Device.page(main) instanceof PluginCategoriesFragment && Device.page(main).getView() != null);
    }

    /** Taps a category card and waits for its list; returns the rows' plugin names. */
    private static List<String> openCategory(Main main, int card) throws Exception {
        Device.page(main).requireView().findViewById(card).performClick();
        // The row count check waits for the list data to arrive and bind; a category with no
        // plugins would never satisfy it.
        Device.waitFor(() -> Device.page(main) instanceof PluginListFragment && rows(main).size() > 0);
        return rows(main);
    }

    private static RecyclerView list(Main main) {
        return Device.page(main).requireView().findViewById(R.id.pluginList);
    }

    /**
     * Only children the RecyclerView has laid out are read, so rows scrolled off screen would be
     * missing from the result.
     */
    private static List<String> rows(Main main) {
        List<String> names = new ArrayList<>();
        RecyclerView list = list(main);
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.pluginTitle)).getText().toString());
        }
        return names;
    }

    /** The names the stand-in lists for a category, first version of each. */
    private static List<String> served(String category) throws Exception {
        // Matches by searching the categories array's JSON text for the quoted name, so "Fun"
        // matches an element equal to Fun and not one that merely contains it.
        JSONArray all = new JSONArray(new String(Files.readAllBytes(new File(Device.WEB, "poggit.pmmp.io/plugins.json").toPath()),
                StandardCharsets.UTF_8));
        // A LinkedHashSet keeps file order and drops repeats, so a plugin listed once per version
        // appears once, at its first version's position.
        Set<String> names = new LinkedHashSet<>();
        for (int i = 0; i < all.length(); i++) {
            JSONObject plugin = all.getJSONObject(i);
            if (plugin.getJSONArray("categories").toString().contains("\"" + category + "\"")) {
                names.add(plugin.getString("name"));
            }
        }
        return new ArrayList<>(names);
    }

    @Test
    public void eachCategoryCardOpensItsOwnListAndTheSearchNarrowsIt() throws Exception {
        Device.prepare(true);
        // Parallel arrays: the card at index i must open exactly served(categories[i]), in the
        // same order.
        int[] cards = {R.id.adminTools, R.id.antiGriefingTools, R.id.apiPlugins, R.id.chatRelated, R.id.developerTools,
                R.id.economy, R.id.educational, R.id.fun, R.id.general, R.id.informational, R.id.mechanics, R.id.minigame,
                R.id.miscellaneous, R.id.teleportation, R.id.vanillaMechanics, R.id.worldEditingAndManagement,
                R.id.worldGenerators};
        String[] categories = {"Admin Tools", "Anti-Griefing Tools", "API plugins", "Chat-Related", "Developer Tools",
                "Economy", "Educational", "Fun", "General", "Informational", "Mechanics", "Minigame", "Miscellaneous",
                "Teleportation", "Vanilla Mechanics", "World Editing and Management", "World Generators"};
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Main main = controller.get();
            for (int i = 0; i < cards.length; i++) {
                // The plugins page is reopened for each card because opening a category replaces
                // it with the list page.
                openPlugins(main);
                // The category name is the assertion message, so a failure names the card.
                assertEquals(categories[i], served(categories[i]), openCategory(main, cards[i]));
            }
            EditText search = Device.page(main).requireView().findViewById(R.id.pluginsearchinputfield);
            // After the loop the World Generators list is shown; "GEN" in capitals keeps only
            // FlatlandsGen, so matching ignores case, and clearing the field brings back both
            // rows.
            search.setText("GEN");
            Device.waitFor(() -> rows(main).equals(List.of("FlatlandsGen")));
            search.setText("");
            Device.waitFor(() -> rows(main).size() == 2);
        }
    }

    /**
     * Robolectric's WebView has no WebView APK behind it, so the darkening that API 33+ reports as supported
     * (WebViewFeature answers from the framework) would throw; here it does nothing.
     */
    @Implements(WebSettingsCompat.class)
    public static class ShadowWebSettingsCompat {
        /**
         * Does nothing with the settings or the flag it is given.
         */
        @Implementation
        protected static void setAlgorithmicDarkeningAllowed(WebSettings settings, boolean allow) {
        }
    }

    @Test
    @Config(shadows = ShadowWebSettingsCompat.class)
    public void aRowOpensTheDetailsWhoseDownloadAndTheRowsChipWriteThePharIntoPlugins() throws Exception {
        Device.prepare(true);
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Main main = controller.get();
            openPlugins(main);
            // Rows follow plugins.json order: FlatlandsGen at position 0 and DevToolsPlus at 1.
            assertEquals(List.of("FlatlandsGen", "DevToolsPlus"), openCategory(main, R.id.worldGenerators));
            Device.waitFor(() -> ((ImageView) list(main).getChildAt(0).findViewById(R.id.pluginIcon)).getDrawable() != null);
            // The downloads chip on row 1 downloads DevToolsPlus without opening its details; the
            // phar's version text shows which version it took.
            list(main).getChildAt(1).findViewById(R.id.downloads).performClick();
            Device.waitFor(() -> Device.readQuietly(new File(PLUGINS, "DevToolsPlus.phar")).contains("version: 1.7.1"));

            // Tapping the row itself, not its chip, opens the detail page for FlatlandsGen.
            list(main).getChildAt(0).performClick();
            Device.waitFor(() -> Device.page(main) instanceof PluginDetailFragment && Device.page(main).getView() != null);
            View detail = Device.page(main).requireView();
            assertTrue(Device.texts(detail).contains("FlatlandsGen"));
            WebView description = detail.findViewById(R.id.pluginFullDescription);
            // The description reaches the WebView through loadDataWithBaseURL, so the shadow's
            // last such call holds the HTML to check.
            Device.waitFor(() -> shadowOf(description).getLastLoadDataWithBaseURL() != null);
            assertTrue(shadowOf(description).getLastLoadDataWithBaseURL().data.contains("<h1>FlatlandsGen</h1>"));
            Spinner versions = detail.findViewById(R.id.versionSpinner);
            // One spinner entry per version of FlatlandsGen in the data.
            assertEquals(2, versions.getCount());
            // A row view reused for another position shows that position's version.
            View reused = versions.getAdapter().getView(0, null, versions);
            // Passing the view built for position 0 as convertView checks that the adapter rebinds
            // the text for position 1, which is 1.6.0.
            assertEquals("1.6.0", ((TextView) versions.getAdapter().getView(1, reused, versions).findViewById(R.id.version)).getText().toString());
            // Selecting position 1 makes the download write 1.6.0 instead of the version first
            // shown.
            versions.setSelection(1);
            detail.findViewById(R.id.downloadPlugin).performClick();
            Device.waitFor(() -> Device.readQuietly(new File(PLUGINS, "FlatlandsGen.phar")).contains("version: 1.6.0"));
        }
    }

    /** Taps the import icon and answers the document picker it starts with the document at uri. */
    private static void importDocument(Main main, Uri uri) throws Exception {
        Device.page(main).requireView().findViewById(R.id.importplugin).performClick();
        // The picker intent is taken off Robolectric's queue, and receiveResult answers under that
        // same intent so the result reaches the request that started it.
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
    }

    @Test
    public void importCopiesThePickedDocumentIntoPluginsWithItsMessageOrSaysTheCopyFailed() throws Exception {
        Device.prepare(true);
        // The last path segment, Imported.phar, is the name expected in the success message and in
        // the plugins folder.
        Uri uri = Uri.parse("content://documents/document/Imported.phar");
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Main main = controller.get();
            View screen = main.getWindow().getDecorView();
            openPlugins(main);
            // This first import runs before the test creates the plugins folder and must end in
            // the copy-failed text.
            shadowOf(main.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[] {1}));
            importDocument(main, uri);
            Device.waitFor(() -> Device.texts(screen).contains(main.getString(R.string.copyfailed)));

            PLUGINS.mkdirs();
            // A fresh stream is registered for the same URI, holding the bytes the second import
            // must copy.
            shadowOf(main.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream("phar".getBytes()));
            importDocument(main, uri);
            // The success text is the addedfile string, a space, then the file name.
            Device.waitFor(() -> Device.texts(screen).contains(main.getString(R.string.addedfile) + " Imported.phar"));
            assertEquals("phar", Device.readQuietly(new File(PLUGINS, "Imported.phar")));
        }
    }

    private static boolean errorShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog counts only while it is showing and holds the text Error, so an earlier
        // dismissed dialog is not taken for a new one.
        return dialog != null && dialog.isShowing() && Device.texts(dialog.getWindow().getDecorView()).contains("Error");
    }

    @Test
    public void withPoggitDownARowTapAndACategoryShowTheErrorDialog() throws Exception {
        Device.prepare(true);
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Main main = controller.get();
            openPlugins(main);
            // The category opens while WebStandIn still serves Device.WEB; only the row tap after
            // the switch meets the empty folder.
            openCategory(main, R.id.economy);
            // An empty temporary folder leaves nothing to serve; the finally points WebStandIn
            // back at Device.WEB for later tests.
            WebStandIn.folder(Files.createTempDirectory("down").toFile());
            list(main).getChildAt(0).performClick();
            Device.waitFor(PluginsTest::errorShown);
            // The failed load takes its loading dialog down with it.
            assertTrue(ShadowDialog.getShownDialogs().stream()
                    .noneMatch(dialog -> dialog.isShowing() && Device.texts(dialog.getWindow().getDecorView()).contains("Loading")));
            // Dismissed so that the next errorShown check can only pass on the dialog the category
            // tap brings up.
            ShadowDialog.getLatestDialog().dismiss();
            openPlugins(main);
            // This time the card tap itself loads from the empty folder, so its error comes from
            // loading the category list.
            Device.page(main).requireView().findViewById(R.id.economy).performClick();
            Device.waitFor(PluginsTest::errorShown);
        } finally {
            WebStandIn.folder(Device.WEB.getAbsoluteFile());
        }
    }
}
