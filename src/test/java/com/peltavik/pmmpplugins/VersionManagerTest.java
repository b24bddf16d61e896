/*
 * Robolectric tests of the version manager list. A test opens it from the home screen or from a
 * Settings row; titles waits for the loading indicator to hide and reads the titles from the
 * list's StatsAdapter, and the test checks order, search filtering and what a tap installs. The
 * served release JSON is altered or left out through WebStandIn.folder to show how incomplete or
 * failed lists are handled, with the web folder put back in finally.
 */
package com.peltavik.pmmpplugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.console.SettingsFragment;
import app.serverlist.Version;
import app.serverstats.StatsAdapter;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import web.WebStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class VersionManagerTest {
    /** The titles the version list holds once it has loaded. */
    static List<String> titles(Main main) throws Exception {
        // The wait ends once pharload exists and is not visible, taken as the list having loaded;
        // the adapter's items are then read as Version objects.
        Device.waitFor(() -> main.findViewById(R.id.pharload) != null
                && main.findViewById(R.id.pharload).getVisibility() != View.VISIBLE);
        List<String> titles = new ArrayList<>();
        for (Object version : adapter(main).stats) {
            titles.add(((Version) version).title);
        }
        return titles;
    }

    static StatsAdapter adapter(Main main) {
        return (StatsAdapter) ((RecyclerView) main.findViewById(R.id.versionlist)).getAdapter();
    }

    @Test
    public void theVersionManagerListsTheReleasesSearchesThemAndATapInstallsOne() throws Exception {
        Device.prepare(true);
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Main main = controller.get();
            main.findViewById(R.id.versionmanager).performClick();
            // Releases in descending version order, as served.
            assertEquals(List.of("PocketMine-MP 5.3.2", "PocketMine-MP 5.3.1", "PocketMine-MP 5.2.1", "PocketMine-MP 4.23.6"),
                    titles(main));
            ((EditText) main.findViewById(R.id.versionSearchInput)).setText("5.3");
            assertEquals(List.of("PocketMine-MP 5.3.2", "PocketMine-MP 5.3.1"), titles(main));
            ((EditText) main.findViewById(R.id.versionSearchInput)).setText("SECURITY");
            assertEquals(List.of("PocketMine-MP 4.23.6"), titles(main));
            Device.waitFor(() -> main.findViewById(R.id.carditem) != null);
            // Each card shows its release's download count.
            assertTrue(Device.texts(main.findViewById(R.id.versionlist)).contains("Downloads: 51902"));
            // A tap on a card whose row a new search has just taken away does nothing.
            View card = main.findViewById(R.id.carditem);
            ((EditText) main.findViewById(R.id.versionSearchInput)).setText("no such release");
            assertEquals(List.of(), titles(main));
            card.performClick();
            ((EditText) main.findViewById(R.id.versionSearchInput)).setText("SECURITY");
            Device.waitFor(() -> main.findViewById(R.id.carditem) != null);
            // A fresh card from the new search is tapped to install its release.
            main.findViewById(R.id.carditem).performClick();
            File phar = new File(Device.SERVER, "PocketMine-MP.phar");
            // Installing 4.23.6 stores 4236, the version without its dots, and writes a .phar
            // whose text contains 4.23.6.
            Device.waitFor(() -> main.getPreferences(Context.MODE_PRIVATE).getInt("current_version", 0) == 4236);
            assertTrue(new String(Files.readAllBytes(phar.toPath()), StandardCharsets.UTF_8).contains("\"4.23.6\""));
        }
    }

    @Test
    public void aReleaseWithoutItsSecondAssetIsLeftOutAndTheLaterOnesStay() throws Exception {
        Device.prepare(true);
        File releases = new File(Device.WEB, "api.github.com/pmmp/PocketMine-MP/releases.json");
        JSONArray served = new JSONArray(new String(Files.readAllBytes(releases.toPath()), StandardCharsets.UTF_8));
        // The second release in the served list loses its second asset; the changed list is
        // written into a temporary web folder.
        served.getJSONObject(1).getJSONArray("assets").remove(1);
        File web = Files.createTempDirectory("web").toFile();
        File changed = new File(web, "api.github.com/pmmp/PocketMine-MP/releases.json");
        changed.getParentFile().mkdirs();
        Files.write(changed.toPath(), served.toString().getBytes(StandardCharsets.UTF_8));
        WebStandIn.folder(web);
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Main main = controller.get();
            main.findViewById(R.id.versionmanager).performClick();
            // The release missing its asset, 5.3.1, is left out, and the releases after it still
            // appear.
            assertEquals(List.of("PocketMine-MP 5.3.2", "PocketMine-MP 5.2.1", "PocketMine-MP 4.23.6"), titles(main));
        } finally {
            WebStandIn.folder(Device.WEB.getAbsoluteFile());
        }
    }

    /** The Settings row lists the BetterAltay releases, whose one asset is the first. */
    @Test
    public void theSettingsRowListsTheBetterAltayReleases() throws Exception {
        Device.prepare(true);
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Main main = controller.get();
            main.findViewById(R.id.opensettings).performClick();
            Device.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.mainFragment) instanceof SettingsFragment);
            SettingsFragment settings = (SettingsFragment) main.getSupportFragmentManager().findFragmentById(R.id.mainFragment);
            // Preference.performClick runs the row's click handling without scrolling to it in the
            // list.
            settings.findPreference("versionmanager_altay").performClick();
            assertEquals(List.of("BetterAltay 1.2.0", "BetterAltay 1.1.4"), titles(main));
            assertTrue(Device.texts(main.findViewById(R.id.versionlist)).contains("Downloads: 812"));
        }
    }

    @Test
    public void aFailedReleaseListShowsTheErrorDialog() throws Exception {
        Device.prepare(true);
        WebStandIn.folder(Files.createTempDirectory("noweb").toFile());
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Main main = controller.get();
            main.findViewById(R.id.versionmanager).performClick();
            // With an empty web folder the list request fails, and the wait ends on a dialog
            // showing Error.
            Device.waitFor(() -> ShadowDialog.getLatestDialog() != null
                    && Device.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Error"));
        } finally {
            WebStandIn.folder(Device.WEB.getAbsoluteFile());
        }
    }
}
