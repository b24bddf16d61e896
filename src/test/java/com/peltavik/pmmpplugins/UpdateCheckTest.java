/*
 * Robolectric tests of the update prompt on the home screen. @Before installs the server, marks
 * the Discord prompt answered and keeps Main's own preferences, so each test can set
 * current_version and homeScreenDialog can open a fresh Main and wait for the one dialog it may
 * show. A stored 531 against the served 5.3.2 brings the prompt and 532 does not; its buttons are
 * checked for what they download and store.
 */
package com.peltavik.pmmpplugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 13: the home screen compares update.pmmp.io's base_version with the stored current_version. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    /**
     * The preferences file named Main, which the tests write before each home screen opens.
     */
    private SharedPreferences versions;

    @Before
    public void installed() throws Exception {
        Device.prepare(true);
        // The Discord prompt already answered, so that the only dialog is the update's.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("discord", true).commit();
        // Main's own preferences (Activity.getPreferences), where the downloads store current_version.
        versions = RuntimeEnvironment.getApplication().getSharedPreferences("Main", 0);
    }

    /** Opens the home screen and gives back the update dialog, or null when none shows within the time given. */
    private static AlertDialog homeScreenDialog(long millis) throws InterruptedException {
        // Reset first, so a dialog from an earlier home screen is not taken for this one's.
        ShadowDialog.reset();
        // Each call builds a new Main, which runs the update check again.
        Robolectric.buildActivity(Main.class).setup();
        long end = System.currentTimeMillis() + millis;
        // Idles the main looper so the check's posted results are handled, until a dialog shows or
        // time runs out.
        while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aNewerBaseVersionShowsTheUpdateDialogAndAnEqualOneDoesNot() throws Exception {
        versions.edit().putInt("current_version", 531).commit();
        AlertDialog dialog = homeScreenDialog(10_000);
        assertTrue(dialog.isShowing());
        assertTrue(Device.texts(dialog.getWindow().getDecorView()).containsAll(Arrays.asList(
                "A new PocketMine-MP version is available for Minecraft 1.20.50", "Download the update now?", "Ok", "Don't ask again")));

        versions.edit().putInt("current_version", 532).commit();
        // Equal versions: no dialog within 3 s.
        assertNull(homeScreenDialog(3000));
    }

    @Test
    public void okDownloadsTheUpdateAndDontAskAgainStopsTheCheck() throws Exception {
        versions.edit().putInt("current_version", 531).commit();
        AlertDialog dialog = homeScreenDialog(10_000);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Ok downloads the release and stores 532 as current_version.
        Device.waitFor(() -> versions.getInt("current_version", 0) == 532);
        Dialog progress = ShadowDialog.getLatestDialog();
        Device.waitFor(() -> !progress.isShowing());
        assertEquals("100 %", ((TextView) progress.findViewById(R.id.downloadPercent)).getText().toString());

        versions.edit().putInt("current_version", 531).commit();
        // Don't ask again is the negative button; it stores check_updates as false, and after that
        // a later home screen shows no dialog even though 531 is still older.
        homeScreenDialog(10_000).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("check_updates", true));
        assertNull(homeScreenDialog(3000));
    }
}
