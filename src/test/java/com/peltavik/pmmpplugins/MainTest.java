/*
 * Checks which page Main opens on and that the bottom navigation reaches each top-level page. The
 * first test runs Main twice: after Device.prepare(false) with WebStandIn serving an empty folder
 * it must stay on SetupFragment, and after Device.prepare(true) it must land on ManagementFragment
 * holding a wake lock that is released once the controller closes.
 */
package com.peltavik.pmmpplugins;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.PowerManager;
import app.console.ConsoleFragment;
import app.console.DeletePluginFragment;
import app.console.ManagementFragment;
import app.console.SetupFragment;
import app.files.FileListFragment;
import app.plugins.ui.PluginCategoriesFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;
import web.WebStandIn;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Test
    public void startsOnTheSetupScreenWithoutTheServerAndOnTheHomeScreenWithIt() throws Exception {
        Device.prepare(false);
        // With the update service down, the setup screen stays (it would otherwise move on once it has downloaded).
        WebStandIn.folder(Files.createTempDirectory("offline").toFile());
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Device.waitFor(() -> Device.page(controller.get()) != null);
            assertTrue(Device.page(controller.get()) instanceof SetupFragment);
        } finally {
            // The finally points WebStandIn back at Device.WEB even when the assertion fails, so
            // later tests see the normal content.
            WebStandIn.folder(Device.WEB.getAbsoluteFile());
        }
        Device.prepare(true);
        // Declared outside the try so the lock can still be checked after closing the controller
        // destroys Main.
        PowerManager.WakeLock wakeLock;
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Device.waitFor(() -> Device.page(controller.get()) != null);
            assertTrue(Device.page(controller.get()) instanceof ManagementFragment);
            wakeLock = ShadowPowerManager.getLatestWakeLock();
            assertTrue(wakeLock.isHeld());
        }
        // Main's wake lock goes with it.
        assertFalse(wakeLock.isHeld());
    }

    @Test
    public void theBottomNavigationOpensEachTopLevelPage() throws Exception {
        Device.prepare(true);
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Main main = controller.get();
            BottomNavigationView nav = main.findViewById(R.id.bottomNavigationBar);
            // Parallel arrays: the menu id at index i must show the page class at index i, with
            // software last, leading back to the home page.
            int[] items = {R.id.consolepage, R.id.filemanager, R.id.plugins, R.id.deleteplugins, R.id.software};
            Class<?>[] pages = {ConsoleFragment.class, FileListFragment.class, PluginCategoriesFragment.class,
                    DeletePluginFragment.class, ManagementFragment.class};
            for (int i = 0; i < items.length; i++) {
                nav.setSelectedItemId(items[i]);
                // Copied to a local because the lambda can capture only effectively final values,
                // not the loop index.
                Class<?> expected = pages[i];
                Device.waitFor(() -> expected.isInstance(Device.page(main)));
            }
        }
    }
}
