/*
 * Drives the app under Robolectric from the home screen's start button through the server service
 * and the console. Each test calls Device.prepare, builds Main and waits with Device.waitFor until
 * the console text or a button label reaches the expected state. The helpers open pages through
 * the bottom navigation bar, send commands through the command box and read current.log from the
 * files directory. Preferences written before the activity is built (noconsolecolor, logging,
 * textsize) select the variant under test.
 */
package com.peltavik.pmmpplugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import app.console.ConsoleFragment;
import app.console.ManagementFragment;
import app.console.PhpConsole;
import app.serverstats.StatsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 4 and 5: the home screen's start/stop button, the server service and the console. */
@RunWith(RobolectricTestRunner.class)
public class ConsoleTest {
    /**
     * Runs after every test, whether it passed or failed, so a server started by one test does not
     * keep running into the next.
     */
    @After
    public void stop() throws Exception {
        Device.stopServer();
    }

    /**
     * Casts without a check, so it is only for points where the console page is known to be
     * showing.
     */
    private static ConsoleFragment console(Main main) {
        return (ConsoleFragment) Device.page(main);
    }

    /**
     * Returns "" instead of casting when another page is current. A waitFor condition can then be
     * checked while navigation is still under way, without a ClassCastException.
     */
    private static String log(Main main) {
        return Device.page(main) instanceof ConsoleFragment ? console(main).log.getText().toString() : "";
    }

    /**
     * Reads current.log from the app's files directory as UTF-8. Files.readAllBytes throws when
     * the file is absent, so an expected "" means the file exists and is empty.
     */
    private static String savedLog() throws Exception {
        return new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getFilesDir(), "current.log").toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Selecting a bottom-navigation item swaps the page. Waiting until the new page is resumed
     * keeps the next step from reading views that are not yet attached.
     */
    private static void open(Main main, int item) throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationBar)).setSelectedItemId(item);
        Device.waitFor(() -> Device.page(main) != null && Device.page(main).isResumed());
    }

    /** Taps start on the home screen and runs the service the app started, as the device would; waits for the server. */
    private static ServiceController<srvservice> start(Main main) throws Exception {
        ServiceController<srvservice> service = Device.startServer(main);
        // A console line containing "Done (" is taken as the end of start-up. Tests that call
        // start can then assume the server is running.
        Device.waitFor(() -> log(main).contains("Done ("));
        return service;
    }

    /**
     * Fills the command box and taps R.id.imageButton. The reply is not awaited here, so callers
     * wait for the output themselves.
     */
    private static void send(Main main, String command) {
        console(main).commandBox.setText(command);
        main.findViewById(R.id.imageButton).performClick();
    }

    @Test
    public void startRunsTheServerAndTheConsoleShowsItsColouredLinesTakesCommandsAndClears() throws Exception {
        Device.prepare(true);
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Main main = controller.get();
            ServiceController<srvservice> service = start(main);
            assertTrue(PhpConsole.phpProcess.isAlive());
            assertEquals("def", shadowOf(service.get()).getLastForegroundNotification().getChannelId());
            Spanned shown = (Spanned) console(main).log.getText();
            assertTrue(shown.toString().contains("Loading server configuration"));
            assertFalse(shown.toString().contains("\u001b"));
            ForegroundColorSpan[] spans = shown.getSpans(0, shown.length(), ForegroundColorSpan.class);
            assertTrue(spans.length > 0);
            assertEquals(0xFF33FFFF, spans[0].getForegroundColor());
            assertTrue(savedLog().contains("Loading server configuration"));

            send(main, "list");
            // The command is echoed as "> list" above the server's reply, and the box is emptied
            // once the command is sent.
            Device.waitFor(() -> log(main).contains("There are 0/20 players online"));
            assertTrue(log(main).contains("> list"));
            assertEquals("", console(main).commandBox.getText().toString());
            main.findViewById(R.id.reload).performClick();
            Device.waitFor(() -> log(main).contains("Reload complete."));

            // Clearing empties both the on-screen log and current.log.
            main.findViewById(R.id.clearlog).performClick();
            assertEquals("", log(main));
            assertEquals("", savedLog());
        }
    }

    @Test
    public void withTheColourSettingOffTheLinesArePlainAndStopEndsTheServer() throws Exception {
        Device.prepare(true);
        // Writing false under noconsolecolor gives plain lines: no escape characters on screen,
        // whole "[Server thread/INFO]: ..." lines in current.log, and no "<" in it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("noconsolecolor", false).commit();
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Main main = controller.get();
            start(main);
            assertFalse(log(main).contains("\u001b"));
            assertTrue(savedLog().contains("[Server thread/INFO]: Loading server configuration\n"));
            assertFalse(savedLog().contains("<"));

            // Leaving for the home page and coming back rebuilds the console, which must refill
            // itself with the lines seen so far.
            open(main, R.id.software);
            open(main, R.id.consolepage);
            assertTrue(log(main).contains("[Server thread/INFO]: Loading server configuration\n"));

            // The server ends by itself while the home screen shows: the plain loop ends at the end of its output,
            // the label returns to start and the service is stopped.
            open(main, R.id.software);
            ManagementFragment home = (ManagementFragment) Device.page(main);
            assertEquals("Stop", home.binding.start.getText().toString());
            // phpInput is written directly because the console's command box is not on screen. The
            // flush pushes the line to the process at once.
            PhpConsole.phpInput.write("stop\n".getBytes(StandardCharsets.UTF_8));
            PhpConsole.phpInput.flush();
            Device.waitFor(() -> "Start".equals(home.binding.start.getText().toString()));
            assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService());
            assertTrue(savedLog().contains("Server stopped"));
        }
    }

    @Test
    public void withLoggingOffTheLinesShowButAreNotSaved() throws Exception {
        Device.prepare(true);
        // With logging false the lines still appear on screen, but current.log stays empty. The
        // file must still exist for savedLog to read it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("logging", false).commit();
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            start(controller.get());
            assertEquals("", savedLog());
        }
    }

    @Test
    public void pressingStartAgainEndsTheServerAndTheLabelReturns() throws Exception {
        Device.prepare(true);
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Main main = controller.get();
            ServiceController<srvservice> service = start(main);
            open(main, R.id.software);
            ManagementFragment home = (ManagementFragment) Device.page(main);
            assertEquals("Stop", home.binding.start.getText().toString());

            home.binding.start.performClick();
            // Right after the tap, the label shows the stoppingserver string, the button is
            // disabled and a stop of the service has been requested.
            assertEquals(main.getString(R.string.stoppingserver), home.binding.start.getText().toString());
            assertFalse(home.binding.start.isEnabled());
            assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService());
            // Robolectric records the stop request without tearing the service down, so the test
            // calls destroy itself before waiting for the process to end.
            service.destroy();
            Device.waitFor(() -> !PhpConsole.phpProcess.isAlive());
            // idleFor moves the main looper's clock 3 s ahead and runs the tasks due by then. Only
            // after that do the assertions expect the enabled Start button.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertTrue(home.binding.start.isEnabled());
            assertEquals("Start", home.binding.start.getText().toString());
        }
    }

    @Test
    public void aPageOpenedOverTheHomeScreenWhileTheServerStopsLeavesStartToShowOnReturn() throws Exception {
        Device.prepare(true);
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Main main = controller.get();
            ServiceController<srvservice> service = start(main);
            open(main, R.id.software);
            ((ManagementFragment) Device.page(main)).binding.start.performClick();
            // The stats page goes over the home screen (on the back stack), whose view is then gone
            // when the label's 3 s are up.
            main.findViewById(R.id.stats).performClick();
            Device.waitFor(() -> Device.page(main) instanceof StatsFragment);
            service.destroy();
            Device.waitFor(() -> !PhpConsole.phpProcess.isAlive());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // Back pops the stats page and the home view is rebuilt. The wait also checks that
            // binding is non-null, since the new view may not be bound on the first check.
            main.getOnBackPressedDispatcher().onBackPressed();
            Device.waitFor(() -> Device.page(main) instanceof ManagementFragment && ((ManagementFragment) Device.page(main)).binding != null
                    && "Start".equals(((ManagementFragment) Device.page(main)).binding.start.getText().toString()));
        }
    }

    @Test
    public void reopeningTheConsoleShowsTheSavedLogWhileTheServerRunsAndEmptiesItAfter() throws Exception {
        Device.prepare(true);
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Main main = controller.get();
            start(main);
            open(main, R.id.software);
            open(main, R.id.consolepage);
            assertTrue(log(main).contains("Loading server configuration"));
            Spanned shown = (Spanned) console(main).log.getText();
            // Reopened while the server runs, the console shows the saved lines with their colour
            // spans again. After Device.stopServer, reopening shows an empty log and current.log
            // is emptied too.
            assertTrue(shown.getSpans(0, shown.length(), ForegroundColorSpan.class).length > 0);

            Device.stopServer();
            open(main, R.id.software);
            open(main, R.id.consolepage);
            assertEquals("", log(main));
            assertEquals("", savedLog());
        }
    }

    @Test
    public void theConsoleButtonsAndPromptWithoutAServer() throws Exception {
        Device.prepare(true);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("textsize", "21").commit();
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Main main = controller.get();
            open(main, R.id.consolepage);
            ConsoleFragment console = console(main);
            // The textsize preference is stored as the string "21", and getTextSize then reports
            // 21.
            assertEquals(21f, console.log.getTextSize(), 0.01);

            // The battery-optimisation prompt: its "Ok" opens the system request for this package.
            AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(prompt.isShowing());
            // getNextStartedActivity removes one intent per call, so this empty loop drains the
            // queue. The read after the click then sees only the intent that Ok started.
            while (shadowOf(main).getNextStartedActivity() != null) {
                // Main's own start-up requests go first.
            }
            prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs the work the click posted to the main looper before the started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent request = shadowOf(main).getNextStartedActivity();
            assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.getAction());
            // The request names this app as "package:" followed by its package name.
            assertEquals("package:com.peltavik.pmmpplugins", request.getDataString());

            // An empty command shows "Enter a command!" somewhere in the window and adds nothing
            // to the log.
            send(main, "");
            Device.waitFor(() -> Device.texts(main.getWindow().getDecorView()).contains("Enter a command!"));
            assertEquals("", log(main));

            // Each chip is paired by index with the word it must leave in the box, with a trailing
            // space.
            int[] chips = {R.id.op, R.id.transfer, R.id.kick, R.id.ban};
            String[] words = {"op ", "transfer ", "kick ", "ban "};
            for (int i = 0; i < chips.length; i++) {
                console.commandBox.setText("something");
                main.findViewById(chips[i]).performClick();
                assertEquals(words[i], console.commandBox.getText().toString());
                // The chip replaces any text already in the box and puts the cursor after its
                // word. For example, "something" becomes "kick " with the cursor at 5.
                assertEquals(words[i].length(), console.commandBox.getSelectionStart());
            }

            console.log.setText("a line");
            // Copy puts the log's current text on the clipboard as the primary clip's first item.
            main.findViewById(R.id.copylog).performClick();
            ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("a line", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        }
    }
}
