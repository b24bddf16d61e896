package com.bumptech.glide;

import android.content.Context;
import android.content.Intent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.preference.PreferenceManager;
import app.console.PhpConsole;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.peltavik.pmmpplugins.srvservice;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import kotlinx.coroutines.CoroutineScope;

/** Helpers the code calls by short names: the lifecycle scope, the console log writer and the server stop. */
public final class f_2 {
    public static CoroutineScope t(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** T: appends a piece of console output to current.log in the app's files, unless logging is turned off. */
    public static void T(Context context, String text) {
        if (!PreferenceManager.getDefaultSharedPreferences(context).getBoolean("logging", true)) {
            return;
        }
        try (FileOutputStream log = context.openFileOutput("current.log", Context.MODE_APPEND)) {
            log.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A failed write leaves the log as it was; the console still shows the output.
        }
    }

    /** Q: ends the running server: its PHP process, and the foreground service that keeps it. */
    public static void Q(Context context) {
        Process process = PhpConsole.phpProcess;
        if (process != null) {
            process.destroy();
        }
        context.stopService(new Intent(context, srvservice.class));
    }

    /** r: Crashlytics, whose collection switch the analytics setting follows. */
    public static FirebaseCrashlytics r() {
        return FirebaseCrashlytics.getInstance();
    }
}
