/*
 * Robolectric tests of the first-run setup: after Device.prepare(false), Main opens SetupFragment,
 * which asks the version service for the newest release, downloads the .phar into the server
 * folder with a progress dialog and moves to AllDoneFragment. WebStandIn.folder picks the folder
 * the web answers come from, so an empty temporary folder makes requests fail; the @After method
 * points it back at Device.WEB for the next test. Retry, skip and the all-done buttons are driven
 * by clicks and checked through files, preferences, view visibility and started intents.
 */
package com.peltavik.pmmpplugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.console.AllDoneFragment;
import app.console.ManagementFragment;
import app.console.SetupFragment;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import web.WebStandIn;

/** Jobs 2 and 3: the first-run setup downloads the newest server .phar, then the all-done screen. */
@RunWith(RobolectricTestRunner.class)
public class SetupTest {
    /**
     * Where setup writes the downloaded server; the failure test checks it stays absent.
     */
    private static final File PHAR = new File(Device.SERVER, "PocketMine-MP.phar");

    @After
    public void serveAgain() {
        WebStandIn.folder(Device.WEB.getAbsoluteFile());
    }

    @Test
    public void theSetupScreenDownloadsTheNewestPharWithProgressThenShowsAllDone() throws Exception {
        Device.prepare(false);
        // A first run: the server folder is not there yet.
        Device.deleteRecursively(Device.SERVER);
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Main main = controller.get();
            Device.waitFor(() -> Device.page(main) instanceof AllDoneFragment);
            // The file carries BASE_VERSION 5.3.2, and the stored current_version is that version
            // without its dots, 532.
            assertTrue(new String(Files.readAllBytes(PHAR.toPath())).contains("BASE_VERSION = \"5.3.2\""));
            assertEquals(532, main.getPreferences(0).getInt("current_version", 0));
            // The newest dialog is the download's progress dialog; once it closes, its texts hold
            // the final figures, 100 % and 100/100.
            Dialog progress = ShadowDialog.getLatestDialog();
            Device.waitFor(() -> !progress.isShowing());
            assertEquals("100 %", ((TextView) progress.findViewById(R.id.downloadPercent)).getText().toString());
            assertEquals("100/100", ((TextView) progress.findViewById(R.id.downloadCount)).getText().toString());
            // The bottom navigation stays hidden on the all-done screen.
            assertEquals(View.GONE, main.findViewById(R.id.bottomNavigationBar).getVisibility());
        }
    }

    @Test
    public void failuresShowTheRetryStateAndRetryThenSucceeds() throws Exception {
        Device.prepare(false);
        // The version service down.
        Path offline = Files.createTempDirectory("offline");
        WebStandIn.folder(offline.toFile());
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Main main = controller.get();
            View retry = main.findViewById(R.id.retrySetup);
            // With every request failing, setup shows retry and skip along with the failure
            // message.
            Device.waitFor(() -> retry.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, main.findViewById(R.id.skipSetup).getVisibility());
            assertTrue(Device.texts(retry.getRootView()).contains(main.getString(R.string.faileddownloadpmmp)));

            // The version service up but the .phar download failing: the progress dialog closes, nothing is written.
            Files.createDirectories(offline.resolve("update.pmmp.io"));
            // Only api.json is served, so the version lookup succeeds while the .phar request
            // still fails.
            Files.copy(new File(Device.WEB, "update.pmmp.io/api.json").toPath(), offline.resolve("update.pmmp.io/api.json"));
            TextView status = main.findViewById(R.id.loadingSetupStatus);
            // The status is emptied first, so waiting for any text below waits for this retry's
            // outcome rather than the earlier one.
            status.setText("");
            retry.performClick();
            Device.waitFor(() -> status.length() > 0);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertFalse(PHAR.exists());
            assertTrue(Device.page(main) instanceof SetupFragment);

            // With the full web folder back, a second retry completes the setup.
            WebStandIn.folder(Device.WEB.getAbsoluteFile());
            retry.performClick();
            Device.waitFor(() -> Device.page(main) instanceof AllDoneFragment);
            assertTrue(PHAR.exists());
        }
    }

    @Test
    public void skipOpensAllDoneWhoseButtonsOpenDiscordAndTheHomeScreen() throws Exception {
        Device.prepare(false);
        // An empty temporary folder as the web makes setup fail, which brings up the skip button.
        WebStandIn.folder(Files.createTempDirectory("offline").toFile());
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Main main = controller.get();
            Device.waitFor(() -> main.findViewById(R.id.skipSetup).getVisibility() == View.VISIBLE);
            main.findViewById(R.id.skipSetup).performClick();
            Device.waitFor(() -> Device.page(main) instanceof AllDoneFragment);
            // The all-done screen hides the action bar.
            assertFalse(main.getSupportActionBar().isShowing());

            main.findViewById(R.id.discordjoinbutton).performClick();
            Intent link = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            // The join button starts a view intent on an https Discord invite.
            assertTrue(link.getDataString().startsWith("https://discord.gg/"));

            main.findViewById(R.id.startButton).performClick();
            // Start leads to the home screen, where the bottom navigation shows again.
            Device.waitFor(() -> Device.page(main) instanceof ManagementFragment);
            assertEquals(View.VISIBLE, main.findViewById(R.id.bottomNavigationBar).getVisibility());
        }
    }
}
