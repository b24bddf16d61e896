/*
 * Robolectric tests that drive the settings screen the way a user does: each test prepares the
 * device, starts Main, reaches SettingsFragment through the home screen's settings button and taps
 * preference rows by key. The helpers openSettings, tap and confirmDialog carry each step and wait
 * on Device.waitFor between them, so a test only asserts once the screen, dialog or intent it
 * expects is there. Effects are checked outside the fragment: files under the server and backup
 * folders, intents recorded by the activity's shadow, static fields of the console, analytics and
 * version-list classes, and shared preferences. The SDK-level test puts SDK_INT and the app
 * locales back in finally.
 */
package com.peltavik.pmmpplugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.InputType;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.console.ManagementFragment;
import app.console.PhpConsole;
import app.console.SettingsFragment;
import app.serverlist.VersionManagerFragment;
import app.serverlist.VersionListSource;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SettingsTest {
    /**
     * Backup destination the tests read, a "backup" folder under Device.FILES; the backup test
     * deletes it first, so any file found there can only come from the tap.
     */
    private static final File BACKUP = new File(Device.FILES, "backup");

    /** Main on the home screen, then the home screen's settings button. */
    private static SettingsFragment openSettings(Main main) throws Exception {
        Device.waitFor(() -> Device.page(main) instanceof ManagementFragment);
        main.findViewById(R.id.opensettings).performClick();
        Device.waitFor(() -> Device.page(main) instanceof SettingsFragment);
        return (SettingsFragment) Device.page(main);
    }

    /** Taps the row of the preference with this key, as a user taps it in the list. */
    private static void tap(SettingsFragment settings, String key) throws Exception {
        Preference preference = settings.findPreference(key);
        RecyclerView list = settings.getListView();
        // The adapter of a preference list implements PreferencePositionCallback, which maps the
        // preference to its row index; the row must then be scrolled into view and bound before a
        // view holder exists to be clicked.
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(preference);
        list.scrollToPosition(position);
        Device.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The condition already holds; the step after a tap relies on this Device.waitFor call to
        // let the click's work settle before it looks at dialogs or intents.
        Device.waitFor(() -> true);
    }

    private static void confirmDialog() throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Device.waitFor(() -> true);
    }

    @Test
    public void opensFromHomeWithThePhpVersionAndItsBackMenuReturns() throws Exception {
        Device.prepare(true);
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Main main = controller.get();
            SettingsFragment settings = openSettings(main);
            assertEquals("Settings", main.getTitle().toString());
            // The php row's summary carries the PHP version text, trailing newline included.
            assertEquals("PHP 8.2.13 (cli) (stand-in)\n", settings.findPreference("php").getSummary().toString());
            tap(settings, "textsize");
            // The text size row opens an edit-text preference dialog whose field has the id
            // android.R.id.edit; its input type is the number class, so only digits can be typed.
            EditText textSize = ShadowDialog.getLatestDialog().findViewById(android.R.id.edit);
            assertEquals(InputType.TYPE_CLASS_NUMBER, textSize.getInputType());
            ShadowDialog.getLatestDialog().dismiss();
            // clickMenuItem returns true only when the activity handled the item, here the back
            // entry of the options menu.
            assertTrue(shadowOf(main).clickMenuItem(R.id.back));
            Device.waitFor(() -> Device.page(main) instanceof ManagementFragment);
        }
    }

    @Test
    public void backupCopiesTheServerFolderAndRestoreCopiesItBackWithItsSnackbar() throws Exception {
        Device.prepare(true);
        Device.deleteRecursively(BACKUP);
        // A known world file in the server folder, so comparing contents below proves the copy.
        File world = new File(Device.SERVER, "worlds/world/level.dat");
        world.getParentFile().mkdirs();
        Files.write(world.toPath(), "level".getBytes());
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Main main = controller.get();
            SettingsFragment settings = openSettings(main);
            tap(settings, "backup");
            confirmDialog();
            assertEquals("level", new String(Files.readAllBytes(new File(BACKUP, "worlds/world/level.dat").toPath())));
            // The backup also holds the server .phar from the prepared server folder, so more than
            // the worlds folder is copied.
            assertTrue(new File(BACKUP, "PocketMine-MP.phar").isFile());
            assertTrue(Device.texts(main.getWindow().getDecorView()).contains("Backup created"));

            // With worlds deleted, the restore is the only way level.dat can come back.
            Device.deleteRecursively(new File(Device.SERVER, "worlds"));
            tap(settings, "restore");
            confirmDialog();
            assertEquals("level", new String(Files.readAllBytes(world.toPath())));
            Device.waitFor(() -> Device.texts(main.getWindow().getDecorView()).contains("Backup restored"));
            // No dialog still open after the restore may show an Error text.
            assertFalse(Device.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Error"));
        }
    }

    @Test
    public void theRowsThatLeaveTheAppFireTheirIntents() throws Exception {
        Device.prepare(true);
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Main main = controller.get();
            SettingsFragment settings = openSettings(main);
            tap(settings, "applang");
            // Each tap is expected to start one activity; getNextStartedActivity hands them out in
            // order, so the three checks read the language, policy and restart intents in turn.
            Intent language = shadowOf(main).getNextStartedActivity();
            assertEquals("android.settings.APP_LOCALE_SETTINGS", language.getAction());
            assertEquals(Uri.parse("package:com.peltavik.pmmpplugins"), language.getData());

            tap(settings, "policy");
            Intent policy = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, policy.getAction());
            assertEquals("https", policy.getData().getScheme());

            tap(settings, "consent");
            // The consent row restarts the app: it starts Main again and finishes this instance.
            Intent restart = shadowOf(main).getNextStartedActivity();
            assertEquals(Main.class.getName(), restart.getComponent().getClassName());
            assertTrue(main.isFinishing());
        }
    }

    @Test
    public void belowApi33TheLanguageRowShowsTheFlagDialogWhoseFlagsSetTheAppLanguage() throws Exception {
        Device.prepare(true);
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            SettingsFragment settings = openSettings(controller.get());
            // SDK_INT is lowered after the settings screen is open, so only the tap reads it;
            // below 33 the row opens the flag dialog instead of the system's app locale screen
            // seen in the test above.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
            tap(settings, "applang");
            ShadowDialog.getLatestDialog().findViewById(R.id.german).performClick();
            // The German flag sets the application locales through AppCompatDelegate, read back as
            // the tag de.
            assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        } finally {
            // Puts back the level from @Config(sdk = 35) and empties the app locales, which
            // AppCompatDelegate keeps beyond this activity, so later tests start from the default.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
        }
    }

    @Test
    public void theAnalyticsSwitchTurnsCollectionOffAndOn() throws Exception {
        Device.prepare(true);
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            SettingsFragment settings = openSettings(controller.get());
            // The switch starts on: the first tap turns both Firebase collectors off and the
            // second turns them back on, read directly as their collectionEnabled fields.
            tap(settings, "analytics");
            assertFalse(FirebaseAnalytics.getInstance(controller.get()).collectionEnabled);
            assertFalse(FirebaseCrashlytics.getInstance().collectionEnabled);
            tap(settings, "analytics");
            assertTrue(FirebaseAnalytics.getInstance(controller.get()).collectionEnabled);
            assertTrue(FirebaseCrashlytics.getInstance().collectionEnabled);
        }
    }

    @Test
    public void theConsoleColourRowEndsTheRunningServer() throws Exception {
        Device.prepare(true);
        // A real sleep 60 process placed in PhpConsole.phpProcess acts as the running server, so
        // the test can see it end.
        Process server = new ProcessBuilder("sleep", "60").start();
        PhpConsole.phpProcess = server;
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            SettingsFragment settings = openSettings(controller.get());
            tap(settings, "noconsolecolor");
            // Turning the colour switch ends that process and stops srvservice.
            Device.waitFor(() -> !server.isAlive());
            Intent stopped = shadowOf(controller.get().getApplication()).getNextStoppedService();
            assertEquals(srvservice.class.getName(), stopped.getComponent().getClassName());
            // The default true is passed, so only a stored false passes the check.
            assertFalse(settings.getPreferenceManager().getSharedPreferences().getBoolean("noconsolecolor", true));
        } finally {
            Device.stopServer();
        }
    }

    @Test
    public void theVersionManagerRowsOpenTheirReleaseLists() throws Exception {
        Device.prepare(true);
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Main main = controller.get();
            // The Altay row loads its list from a URL containing BetterAltay and takes the first
            // asset; the plain row below uses the pmmp/PocketMine-MP list and not the first asset.
            tap(openSettings(main), "versionmanager_altay");
            Device.waitFor(() -> Device.page(main) instanceof VersionManagerFragment);
            assertTrue(VersionListSource.firstAsset);
            assertTrue(VersionListSource.url.contains("BetterAltay"));
            // Back returns to settings; the fragment is fetched again rather than reusing the
            // earlier reference.
            main.getOnBackPressedDispatcher().onBackPressed();
            Device.waitFor(() -> Device.page(main) instanceof SettingsFragment);
            tap((SettingsFragment) Device.page(main), "versionmanager");
            Device.waitFor(() -> Device.page(main) instanceof VersionManagerFragment);
            assertFalse(VersionListSource.firstAsset);
            assertTrue(VersionListSource.url.contains("pmmp/PocketMine-MP"));
        }
    }
}
