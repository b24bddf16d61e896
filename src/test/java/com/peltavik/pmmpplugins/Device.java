package com.peltavik.pmmpplugins;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.console.PhpConsole;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;
import web.WebStandIn;

/**
 * The device's part, for the tests and the start: the app's folder at /sdcard/Android/data/com.peltavik.pmmpplugins/files
 * (where external storage points), the PHP stand-in in nativeLibraryDir, and the web stand-in up.
 */
public final class Device {
    public static final File FILES = new File("/sdcard/Android/data/com.peltavik.pmmpplugins/files");
    public static final File SERVER = new File(FILES, "PocketMine-MP");
    public static final File WEB = new File("stubs/web");

    private Device() {
    }

    /** A fresh device: an empty app folder (with the server .phar when installed), no server running. */
    public static void prepare(boolean pharInstalled) throws Exception {
        stopServer();
        deleteRecursively(SERVER);
        SERVER.mkdirs();
        // getExternalFilesDir(null) is <external>/Android/data/<package>: that folder is the app's files folder.
        Path external = Files.createTempDirectory("external");
        Path app = external.resolve("Android/data/com.peltavik.pmmpplugins");
        Files.createDirectories(app.getParent());
        Files.createSymbolicLink(app, FILES.toPath());
        ReflectionHelpers.setStaticField(ShadowEnvironment.class, "EXTERNAL_FILES_DIR", external);
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/sdcard"));
        File lib = new File("target/native").getAbsoluteFile();
        lib.mkdirs();
        Path php = lib.toPath().resolve("libphp.so");
        Files.copy(Paths.get("stubs/php/libphp.so"), php, StandardCopyOption.REPLACE_EXISTING);
        php.toFile().setExecutable(true);
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = lib.getPath();
        WebStandIn.start(WEB.getAbsoluteFile());
        if (pharInstalled) {
            // As the app leaves it after installing 5.3.2: the .phar and its version in Main's preferences.
            download("https://github.com/pmmp/PocketMine-MP/releases/download/5.3.2/PocketMine-MP.phar",
                    new File(SERVER, "PocketMine-MP.phar"));
            RuntimeEnvironment.getApplication().getSharedPreferences("Main", Context.MODE_PRIVATE).edit()
                    .putInt("current_version", 532).commit();
        }
    }

    /** Ends a server left running and clears the console's shared state. */
    public static void stopServer() throws InterruptedException {
        Process process = PhpConsole.phpProcess;
        if (process != null) {
            process.destroy();
            process.waitFor();
        }
        PhpConsole.phpProcess = null;
        PhpConsole.sessionState = null;
        PhpConsole.runtime = null;
    }

    public static void download(String url, File target) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** The file's bytes as ISO-8859-1 text, or "" while it cannot be read (for waits on files being written). */
    public static String readQuietly(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            return "";
        }
    }

    /** Runs the main looper until the condition holds (background work posts back to it), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    /** The page Main shows in R.id.mainFragment. */
    public static Fragment page(Main main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.mainFragment);
    }

    /** Taps start on the home screen and runs the service the app started, as the device would (Robolectric does not run it by itself). */
    public static ServiceController<srvservice> startServer(Main main) throws Exception {
        waitFor(() -> main.findViewById(R.id.start) != null);
        main.findViewById(R.id.start).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        return Robolectric.buildService(srvservice.class, intent).create().startCommand(0, 1);
    }

    /** The texts of the visible views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    public static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null && !Files.isSymbolicLink(file.toPath())) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }
}
