/*
 * Robolectric tests of the server statistics screen. startServer and openStats bring Main to
 * StatsFragment, with or without a running server, and the tests read the fragment's statsList and
 * chartDataSet directly and inspect the chart's drawing through ShadowCanvas. checkPort taps the
 * port check and returns the texts of the dialog it opens, while openConnectionsTo443 reads the
 * kernel's TCP tables so the port test can show that checks do not leave connections open. Each
 * test that runs the server or swaps the web folder undoes it in finally.
 */
package com.peltavik.pmmpplugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import app.serverstats.Statistic;
import app.serverstats.StatsFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import web.WebStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class StatsTest {
    /** Taps the home screen's start button and runs the service it starts (Robolectric does not run it by itself). */
    static void startServer(Main main) throws Exception {
        Device.startServer(main);
        // server.properties appearing marks the server as started; only then is the software tab
        // selected, whose page holds the stats button.
        Device.waitFor(() -> new File(Device.SERVER, "server.properties").exists());
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationBar)).setSelectedItemId(R.id.software);
        Device.waitFor(() -> main.findViewById(R.id.stats) != null);
    }

    /** Taps "stats" on the home screen and waits for the collector's rows. */
    static StatsFragment openStats(Main main) throws Exception {
        main.findViewById(R.id.stats).performClick();
        Device.waitFor(() -> main.findViewById(R.id.checkPort) != null
                && main.findViewById(R.id.checkPort).getVisibility() == View.VISIBLE);
        return (StatsFragment) main.getSupportFragmentManager().findFragmentById(R.id.mainFragment);
    }

    /**
     * Returns the value of the first row with this property, or null when no row has it.
     */
    static String value(List<Statistic> rows, String property) {
        for (Statistic row : rows) {
            if (row.property.equals(property)) {
                return row.value;
            }
        }
        return null;
    }

    static String checkPort(Main main) throws Exception {
        // The dialog shown before the click is kept, so the wait ends only on a new one and a
        // repeated check cannot read the previous answer.
        Dialog before = ShadowDialog.getLatestDialog();
        main.findViewById(R.id.checkPort).performClick();
        Device.waitFor(() -> ShadowDialog.getLatestDialog() != before);
        return String.join(" ", Device.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    /** This machine's TCP connections to the web stand-in, 127.0.0.1:443, still open at this end (established, or closed by the server only). */
    static Set<String> openConnectionsTo443() throws Exception {
        Set<String> open = new HashSet<>();
        for (String table : new String[] {"/proc/net/tcp", "/proc/net/tcp6"}) {
            for (String line : Files.readAllLines(new File(table).toPath())) {
                // Whitespace-split columns follow the Linux /proc/net/tcp layout: 1 is the local
                // address, 2 the remote, 3 the state in hex; the header's remote column does not
                // end with the address, so it is skipped, and each match is stored as
                // local>remote.
                String[] columns = line.trim().split("\\s+");
                if (columns[2].endsWith("0100007F:01BB") && (columns[3].equals("01") || columns[3].equals("08"))) {
                    open.add(columns[1] + ">" + columns[2]);
                }
            }
        }
        return open;
    }

    static Canvas draw(View view) {
        // Bitmap.createBitmap rejects a zero width or height, so a view not yet laid out gets a 1
        // by 1 bitmap.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return canvas;
    }

    @Test
    public void whileTheServerRunsTheStatsShowItsTitleFiguresAndTheChartGainsPoints() throws Exception {
        Device.prepare(true);
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Main main = controller.get();
            startServer(main);
            StatsFragment stats = openStats(main);
            // Waits for a first chart point and a TPS text, so the figures below come from a live
            // reading.
            Device.waitFor(() -> !stats.chartDataSet.entries.isEmpty() && !value(stats.statsList, "TPS").isEmpty());
            List<Statistic> rows = stats.statsList;
            assertEquals("127.0.0.1", value(rows, "Public IP"));
            assertEquals("19132", value(rows, "Port"));
            assertEquals("Not installed", value(rows, "MCPE version"));
            assertEquals("PocketMine-MP 5.3.2", value(rows, "Server software").trim());
            assertEquals("0/20", value(rows, "Players online").trim());
            assertTrue(value(rows, "TPS"), value(rows, "TPS").trim().startsWith("20.00"));
            assertTrue(value(rows, "Server load"), value(rows, "Server load").trim().endsWith("%"));
            LineChart chart = main.findViewById(R.id.lineChart);
            assertEquals(View.VISIBLE, chart.getVisibility());
            assertFalse(chart.getData().isEmpty());
            assertTrue(shadowOf(draw(chart)).hasDrawnPath());
            // Remembers the point count and waits for it to grow, showing the chart keeps gaining
            // points while the server runs.
            int points = stats.chartDataSet.entries.size();
            Device.waitFor(() -> stats.chartDataSet.entries.size() > points);
            List<String> shown = Device.texts(main.findViewById(R.id.stats_list));
            assertTrue(shown.toString(), shown.containsAll(List.of("Server software", "Players online", "TPS", "Server load")));
        } finally {
            Device.stopServer();
        }
    }

    /** Without the server and without the web: no live rows, the chart draws its no-data text, the port check asks nothing. */
    @Test
    public void withNoServerOrWebTheChartDrawsItsNoDataTextAndThePortCheckAsksNothing() throws Exception {
        Device.prepare(true);
        WebStandIn.folder(Files.createTempDirectory("noweb").toFile());
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Main main = controller.get();
            StatsFragment stats = openStats(main);
            // Without the server only four rows exist, with the default address and an unset port.
            assertEquals(4, stats.statsList.size());
            assertEquals("0.0.0.0", value(stats.statsList, "Public IP"));
            assertEquals("Not set up", value(stats.statsList, "Port"));
            LineChart chart = main.findViewById(R.id.lineChart);
            assertNull(chart.getData());
            ShadowCanvas canvas = shadowOf(draw(chart));
            // The last text drawn on the chart's canvas is its no-data text, and its paint has a
            // typeface set.
            ShadowCanvas.TextHistoryEvent text = canvas.getDrawnTextEvent(canvas.getTextHistoryCount() - 1);
            assertEquals("Server is not running", text.text);
            assertNotNull(text.paint.getTypeface());
            Dialog shown = ShadowDialog.getLatestDialog();
            main.findViewById(R.id.checkPort).performClick();
            // No dialog is expected to wait for, so a fixed pause gives any request time before
            // the latest dialog is compared with the one from before the click.
            Thread.sleep(500);
            Device.waitFor(() -> true);
            assertSame(shown, ShadowDialog.getLatestDialog());
        } finally {
            WebStandIn.folder(Device.WEB.getAbsoluteFile());
        }
    }

    @Test
    public void thePortCheckShowsOpenWhileTheServerAnswersAndNotOpenOtherwise() throws Exception {
        Device.prepare(true);
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
            Main main = controller.get();
            startServer(main);
            openStats(main);
            // Connections already open are set aside, so only those the checks make are counted.
            Set<String> before = openConnectionsTo443();
            assertTrue(checkPort(main).contains("The port is open: 127.0.0.1:19132"));
            assertTrue(checkPort(main).contains("The port is open: 127.0.0.1:19132"));
            // A check hands its connection back once it has its answer: kept alive for reuse, it is closed once idle (about 5 s).
            long end = System.currentTimeMillis() + 20_000;
            Set<String> left = openConnectionsTo443();
            left.removeAll(before);
            // Polls every 200 ms for up to 20 s until none of the checks' connections remains
            // open.
            while (!left.isEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(200);
                left = openConnectionsTo443();
                left.removeAll(before);
            }
            assertEquals(Set.of(), left);
            // After stopping, the same check answers not open.
            Device.stopServer();
            assertTrue(checkPort(main).contains("The port is not open."));
        } finally {
            Device.stopServer();
        }
    }
}
