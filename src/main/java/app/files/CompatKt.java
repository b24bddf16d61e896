/*
 * Static helpers that read typed Parcelable arguments from a Bundle, build empty package-info
 * flags and register back callbacks, all through the class-typed and dispatcher-based Android
 * APIs.
 */
package app.files;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.peltavik.pmmpplugins.file.ServerFile;
import com.peltavik.pmmpplugins.plugin.Plugin;

import java.util.ArrayList;

public abstract class CompatKt {
    public static final Object getFileArgument(Bundle arguments) {
        // Returns null when the "file" key is missing or holds a value of another type.
        return arguments.getParcelable("file", ServerFile.class);
    }

    public static final ArrayList getPluginListArgument(Bundle arguments) {
        return arguments.getParcelableArrayList("plugins", Plugin.class);
    }

    public static final Object getPluginArgument(Bundle arguments) {
        return arguments.getParcelable("plugin", Plugin.class);
    }

    public static final PackageManager.PackageInfoFlags getPackageInfoFlags() {
        // A flag value of 0 requests no optional package details.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static final void registerBackHandler(OnBackInvokedDispatcher dispatcher, appcompat.BackCallback callback) {
        // 1000000 equals OnBackInvokedDispatcher.PRIORITY_OVERLAY, so this callback runs ahead of
        // callbacks registered at default priority.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    /**
     * Same priority as above, but it takes a plain platform callback instead of the app's
     * BackCallback type.
     */
    public static final void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
