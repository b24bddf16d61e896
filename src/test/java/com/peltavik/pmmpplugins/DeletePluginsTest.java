/*
 * Tests the delete-plugins page under Robolectric, checking both the plugin files on disk and what
 * the page shows. Each test resets the server folder through Device.prepare, lays out plugin files
 * under its plugins and plugin_data folders, starts Main and switches the bottom navigation to the
 * page. openPage waits on the main looper until that page has a view. rows reads the list
 * adapter's items as strings, and install creates a plugin's .phar together with a data folder
 * holding config.yml. The tests then tap rows and check the folders, the remaining rows and the
 * no-plugins message.
 */
package com.peltavik.pmmpplugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.console.DeletePluginFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeletePluginsTest {
    /**
     * Both folders sit under Device.SERVER, which prepare deletes and recreates empty apart from
     * the server .phar, so neither exists at the start of a test.
     */
    private static final File PLUGINS = new File(Device.SERVER, "plugins");
    private static final File DATA = new File(Device.SERVER, "plugin_data");

    /** Opens the delete-plugins page from the bottom navigation and returns it. */
    private static Fragment openPage(Main main) throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationBar)).setSelectedItemId(R.id.deleteplugins);
        // Selecting the item only schedules the fragment change; the wait idles the looper until
        // it runs, and checking getView keeps requireView from throwing on a fragment whose view
        // is not yet made.
        Device.waitFor(() -> Device.page(main) instanceof DeletePluginFragment && Device.page(main).getView() != null);
        return Device.page(main);
    }

    /**
     * Rows come back in adapter order, which the tests do not assume is sorted.
     */
    private static List<String> rows(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(list.getAdapter().getItem(i).toString());
        }
        return names;
    }

    /**
     * createNewFile returns false for an existing file, so installing the same name twice fails
     * the assertion; the .phar also needs PLUGINS to exist already, while mkdirs makes DATA as
     * needed.
     */
    private static void install(String name) throws Exception {
        assertTrue(new File(PLUGINS, name + ".phar").createNewFile());
        new File(DATA, name).mkdirs();
        assertTrue(new File(DATA, name + "/config.yml").createNewFile());
    }

    @Test
    public void aTapDeletesThePluginAndItsDataAndTheLastOneLeavesTheNoPluginsText() throws Exception {
        Device.prepare(true);
        // Without this the .phar cannot be created, because prepare does not make a plugins
        // folder.
        PLUGINS.mkdirs();
        install("EconomyAPI");
        install("ChatFilter");
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Main main = controller.get();
            ListView list = openPage(main).requireView().findViewById(R.id.plugin);
            List<String> names = rows(list);
            names.sort(null);
            assertEquals(List.of("ChatFilter.phar", "EconomyAPI.phar"), names);
            // The row's position is looked up rather than assumed, because only the sorted copy
            // was checked against the expected names.
            int economy = rows(list).indexOf("EconomyAPI.phar");
            shadowOf(list).performItemClick(economy);
            assertFalse(new File(PLUGINS, "EconomyAPI.phar").exists());
            assertFalse(new File(DATA, "EconomyAPI").exists());
            // The other plugin's data must survive, so a delete removes only the tapped plugin's
            // .phar and data folder.
            assertTrue(new File(DATA, "ChatFilter/config.yml").exists());
            assertEquals(List.of("ChatFilter.phar"), rows(list));
            // After the first delete ChatFilter.phar is the only row, so position 0 is that
            // plugin.
            shadowOf(list).performItemClick(0);
            assertFalse(new File(PLUGINS, "ChatFilter.phar").exists());
            TextView message = Device.page(main).requireView().findViewById(R.id.nopls);
            assertEquals(main.getString(R.string.noplsinstalled), message.getText().toString());
            assertEquals(ListView.GONE, list.getVisibility());
        }
    }

    @Test
    public void withNoPluginsFolderOrAnEmptyOneThePageShowsTheNoPluginsText() throws Exception {
        Device.prepare(true);
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Main main = controller.get();
            // The first pass runs with no plugins folder at all. Switching to the software page,
            // creating an empty plugins folder and reopening the page makes the second pass cover
            // the empty-folder case.
            for (int i = 0; i < 2; i++) {
                TextView message = openPage(main).requireView().findViewById(R.id.nopls);
                assertEquals(main.getString(R.string.noplsinstalled), message.getText().toString());
                ((BottomNavigationView) main.findViewById(R.id.bottomNavigationBar)).setSelectedItemId(R.id.software);
                PLUGINS.mkdirs();
            }
        }
    }
}
