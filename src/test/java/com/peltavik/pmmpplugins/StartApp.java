/*
 * Polls the main looper for 3 seconds, printing the fragment class and texts each time the
 * fragment in R.id.mainFragment changes, and finishes the activity lifecycle only after the first
 * screen has been printed. The window is then drawn into an ARGB bitmap saved as PNG, with a
 * printed note instead of a failure when drawing is not possible.
 */
package com.peltavik.pmmpplugins;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): launches Main with the device's part done, prints the texts the screen shows and writes
 * target/screen.png. -Dphar=installed starts with the server .phar in the app's folder.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Device.prepare("installed".equals(System.getProperty("phar")));
        // Only create and start run here, so the first screen is caught before the activity
        // resumes.
        try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).create().start()) {
            View root = controller.get().getWindow().getDecorView();
            // The first screen, then each one it moves on to by itself within 3 s.
            Object shown = null;
            for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(50)) {
                // Once a first screen has been printed, the rest of the lifecycle runs so the
                // activity resumes, becomes visible and gains focus.
                if (shown != null && !controller.get().hasWindowFocus()) {
                    controller.postCreate(null).resume().visible().windowFocusChanged(true);
                }
                Object page = controller.get().getSupportFragmentManager().findFragmentById(R.id.mainFragment);
                // Compared by identity, so a new fragment instance counts as a new screen even
                // when its class is the same.
                if (page != shown) {
                    shown = page;
                    System.out.println("Screen: " + page.getClass().getSimpleName());
                    for (String text : Device.texts(root)) {
                        System.out.println("  " + text);
                    }
                }
                // Runs the main looper's queued tasks, so fragment transactions and posted work
                // advance between polls.
                shadowOf(Looper.getMainLooper()).idle();
            }
            try {
                // Uses the decor view's laid-out size; the catch below covers environments where
                // native bitmap drawing fails.
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("Wrote target/screen.png");
            } catch (RuntimeException | LinkageError e) {
                System.out.println("No PNG: native graphics cannot draw here (" + e + ")");
            }
        }
    }
}
