/*
 * Tests the properties editor reached from the home page, against a server.properties and an empty
 * ops.txt that the test writes itself. openEditor waits for ManagementFragment, writes both files,
 * taps the editor button and waits for PropertiesEditorFragment; the first test also shows that
 * the button leaves the home page while the files are absent. Saves are checked by reading
 * server.properties back with java.util.Properties, polled through a length check and savedOrNull,
 * which turns a read failure into null, so a save still under way only prolongs the wait. isOpen
 * scans this process's /proc/self/fd links to confirm the save closed the file.
 */
package com.peltavik.pmmpplugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.RadioGroup;
import android.widget.TextView;
import app.console.ManagementFragment;
import app.console.PropertiesEditorFragment;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PropertiesEditorTest {
    private static final File PROPERTIES = new File(Device.SERVER, "server.properties");
    private static final File OPS = new File(Device.SERVER, "ops.txt");

    /** The files the server writes on its first run, with the given view distance. */
    private static void writeServerFiles(String viewDistance) throws Exception {
        // An empty viewDistance writes view-distance= with no value; pvp=on, hardcore=off and
        // gamemode=survival are what the switches and radio group must show.
        Files.write(PROPERTIES.toPath(), ("#Properties Config file\nmotd=PocketMine-MP Server\nserver-port=19132\n"
                + "gamemode=survival\nmax-players=20\nview-distance=" + viewDistance + "\npvp=on\nhardcore=off\nwhite-list=off\n").getBytes());
        // ops.txt starts at zero bytes so its exact content after adding admins can be compared.
        Files.write(OPS.toPath(), new byte[0]);
    }

    private static Properties saved() throws Exception {
        Properties properties = new Properties();
        // Properties.load skips the # header line as a comment and reads the key=value pairs.
        try (Reader reader = new FileReader(PROPERTIES)) {
            properties.load(reader);
        }
        return properties;
    }

    private static void tap(Main main, int id) throws Exception {
        main.findViewById(id).performClick();
        // The tap is followed by a Device.waitFor whose condition already holds, leaving any
        // settling to that method before the caller asserts.
        Device.waitFor(() -> true);
    }

    private static void type(Main main, int id, String text) {
        ((TextView) main.findViewById(id)).setText(text);
    }

    private static String error(Main main, int id) {
        CharSequence error = ((TextView) main.findViewById(id)).getError();
        // Null when the field has no error set.
        return error == null ? null : error.toString();
    }

    private static Main openEditor(ActivityController<Main> controller) throws Exception {
        // 16 is the view distance the other tests expect back, in the slider and in the saved
        // file.
        return openEditor(controller, "16");
    }

    /** Main on the home screen, the server files written, then the home screen's properties-editor button. */
    private static Main openEditor(ActivityController<Main> controller, String viewDistance) throws Exception {
        Main main = controller.get();
        Device.waitFor(() -> Device.page(main) instanceof ManagementFragment);
        // The files are written only once the home page shows, then the editor button is tapped.
        writeServerFiles(viewDistance);
        tap(main, R.id.propertieseditor);
        Device.waitFor(() -> Device.page(main) instanceof PropertiesEditorFragment);
        return main;
    }

    @Test
    public void opensOnlyWithTheServerFilesAndShowsTheirValues() throws Exception {
        Device.prepare(true);
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Main main = controller.get();
            Device.waitFor(() -> Device.page(main) instanceof ManagementFragment);
            // Before the files exist, the editor button leaves the home page in place.
            tap(main, R.id.propertieseditor);
            assertTrue(Device.page(main) instanceof ManagementFragment);

            openEditor(controller);
            assertEquals("Properties editor", main.getTitle().toString());
            assertEquals("PocketMine-MP Server", ((TextView) main.findViewById(R.id.inputname)).getText().toString());
            assertEquals("19132", ((TextView) main.findViewById(R.id.inputport)).getText().toString());
            assertEquals("20", ((TextView) main.findViewById(R.id.inputslots)).getText().toString());
            // Delta 0 because the slider value is expected to equal view-distance=16 exactly.
            assertEquals(16f, ((Slider) main.findViewById(R.id.seekbarchunks)).getValue(), 0f);
            assertTrue(((MaterialSwitch) main.findViewById(R.id.pvpswitch)).isChecked());
            assertFalse(((MaterialSwitch) main.findViewById(R.id.hardcoreswitch)).isChecked());
            assertEquals(R.id.radiosurvival, ((RadioGroup) main.findViewById(R.id.gamemodegroup)).getCheckedRadioButtonId());
        }
    }

    @Test
    public void aBlankViewDistanceLeavesTheSliderAndTheRestIsStillFilled() throws Exception {
        Device.prepare(true);
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Main main = openEditor(controller, "");
            // With view-distance blank the slider stays at 1, its lowest value, while pvp and
            // gamemode are still loaded.
            assertEquals(1f, ((Slider) main.findViewById(R.id.seekbarchunks)).getValue(), 0f);
            assertTrue(((MaterialSwitch) main.findViewById(R.id.pvpswitch)).isChecked());
            assertEquals(R.id.radiosurvival, ((RadioGroup) main.findViewById(R.id.gamemodegroup)).getCheckedRadioButtonId());
        }
    }

    @Test
    public void saveWritesTheNewMotdPortAndSlots() throws Exception {
        Device.prepare(true);
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Main main = openEditor(controller);
            type(main, R.id.inputname, "My server");
            type(main, R.id.inputport, "19133");
            type(main, R.id.inputslots, "5");
            tap(main, R.id.saveproperties);
            // Waits until the file is non-empty and motd reads back as typed, since the save may
            // not be finished when the tap returns.
            Device.waitFor(() -> PROPERTIES.length() > 0 && "My server".equals(savedOrNull("motd")));
            // The save closes the file (this process's descriptors in /proc/self/fd).
            Device.waitFor(() -> !isOpen(PROPERTIES));
            // view-distance keeps 16, as only name, port and slots were edited.
            Properties saved = saved();
            assertEquals("19133", saved.getProperty("server-port"));
            assertEquals("5", saved.getProperty("max-players"));
            assertEquals("16", saved.getProperty("view-distance"));
            assertTrue(Device.texts(main.getWindow().getDecorView()).contains("Saved!"));
        }
    }

    @Test
    public void eachCheckShowsItsMessageAndNothingIsSaved() throws Exception {
        Device.prepare(true);
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Main main = openEditor(controller);
            // Snapshot taken so the end of the test can show that none of the refused saves wrote
            // to the file.
            byte[] before = Files.readAllBytes(PROPERTIES.toPath());
            type(main, R.id.inputname, "");
            tap(main, R.id.saveproperties);
            assertEquals("Field cannot be empty", error(main, R.id.inputname));

            type(main, R.id.inputname, "My server");
            type(main, R.id.inputport, "");
            tap(main, R.id.saveproperties);
            assertEquals("Field cannot be empty", error(main, R.id.inputport));

            type(main, R.id.inputport, "19133");
            type(main, R.id.inputslots, "");
            tap(main, R.id.saveproperties);
            assertEquals("Field cannot be empty", error(main, R.id.inputslots));

            // A count past the int range is refused like 0.
            type(main, R.id.inputslots, "99999999999");
            tap(main, R.id.saveproperties);
            assertEquals("Slot count must be greater than 0", error(main, R.id.inputslots));
            ((TextView) main.findViewById(R.id.inputslots)).setError(null);

            type(main, R.id.inputslots, "0");
            tap(main, R.id.saveproperties);
            assertEquals("Slot count must be greater than 0", error(main, R.id.inputslots));
            assertEquals(new String(before), new String(Files.readAllBytes(PROPERTIES.toPath())));
        }
    }

    @Test
    public void addAdminAppendsTheNameToOpsAndAsksForOneWhenEmpty() throws Exception {
        Device.prepare(true);
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Main main = openEditor(controller);
            // With no name entered, the prompt text shows and ops.txt stays at zero bytes.
            tap(main, R.id.btnaddadmin);
            assertTrue(Device.texts(main.getWindow().getDecorView()).contains("Enter player name!"));
            assertEquals(0, OPS.length());

            type(main, R.id.inputadmin, "Steve");
            tap(main, R.id.btnaddadmin);
            type(main, R.id.inputadmin, "Alex");
            tap(main, R.id.btnaddadmin);
            // Each name is written as a newline then the name, so Steve then Alex on the empty
            // file give a leading newline, Steve, a newline, Alex.
            assertEquals("\nSteve\nAlex", new String(Files.readAllBytes(OPS.toPath())));
        }
    }

    @Test
    public void aSwitchARadioAndTheSliderEachSaveAtOnce() throws Exception {
        Device.prepare(true);
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Main main = openEditor(controller);
            // pvp starts on, so one tap turns it off, which must be saved with no tap on the save
            // button.
            tap(main, R.id.pvpswitch);
            Device.waitFor(() -> PROPERTIES.length() > 0 && "off".equals(savedOrNull("pvp")));

            tap(main, R.id.radiocreative);
            Device.waitFor(() -> PROPERTIES.length() > 0 && "creative".equals(savedOrNull("gamemode")));

            // A tap at the slider's left end, let go at once: the value becomes the lowest, 1.
            Slider slider = main.findViewById(R.id.seekbarchunks);
            // The up event keeps the down time and the same position, 10 ms later, with no move in
            // between.
            long now = SystemClock.uptimeMillis();
            float y = slider.getHeight() / 2f;
            slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, y, 0));
            slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 0, y, 0));
            Device.waitFor(() -> PROPERTIES.length() > 0 && "1".equals(savedOrNull("view-distance")));
            // Read back again to check that the slider's save kept the two earlier changes.
            assertEquals("off", saved().getProperty("pvp"));
            assertEquals("creative", saved().getProperty("gamemode"));
        }
    }

    private static boolean isOpen(File file) {
        // Each entry in /proc/self/fd is a symbolic link to what that descriptor has open; the
        // listing's own descriptor points at the directory, not the file.
        try (DirectoryStream<Path> fds = Files.newDirectoryStream(Paths.get("/proc/self/fd"))) {
            // toRealPath resolves links so it compares equal to a link's target; it throws if the
            // file is missing, which fails the test below.
            Path real = file.toPath().toRealPath();
            for (Path fd : fds) {
                try {
                    if (Files.readSymbolicLink(fd).equals(real)) {
                        return true;
                    }
                } catch (IOException closedMeanwhile) {
                    // The descriptor was closed while listing.
                }
            }
            return false;
        } catch (IOException e) {
            // Any failure to list descriptors or resolve the file fails the test instead of
            // reporting the file as closed.
            throw new AssertionError(e);
        }
    }

    private static String savedOrNull(String key) {
        // Any read failure, such as a file still being written, becomes null so the waiting
        // condition stays false and polling goes on.
        try {
            return saved().getProperty(key);
        } catch (Exception e) {
            return null;
        }
    }
}
