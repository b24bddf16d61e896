/*
 * Builds a component for the container in one of two ways, chosen by kind. Any kind other than 0
 * passes the call to the factory of a wrapped ComponentRegistration inside a named Android trace
 * section. Kind 0 reads one device or app fact from the container's Context and pairs it with name
 * in a VersionEntry. In the kind-0 path the same delegate is cast both to VersionExtractor and to
 * ComponentSettings, and the settings' own kind picks which fact is read.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import app.components.ComponentContainer;
import app.components.ComponentProvider;
import app.components.ComponentRegistration;
import app.content.ComponentSettings;

public final class TraceableProvider implements ComponentProvider {
    /**
     * 0 selects the detection path; every other value selects the traced factory path, so delegate
     * must match the chosen path's cast.
     */
    public final int kind;
    public final String name;
    public final Object delegate;

    @Override
    public final Object createComponent(ComponentContainer container) {
        switch (kind) {
            default: {
                ComponentRegistration registration = (ComponentRegistration) delegate;
                try {
                    // The section is closed in finally, so it is ended even when the factory
                    // throws and the trace stays balanced.
                    Trace.beginSection(name);
                    return registration.factory.createComponent(container);
                } finally {
                    Trace.endSection();
                }
            }

            case 0: {
                final VersionExtractor callback = (VersionExtractor) delegate;

                Context context = (Context) container.get(Context.class);

                // Stays empty when nothing is detected, for example when the application info is
                // null or no listed hardware feature is present.
                String detected = "";

                switch (((ComponentSettings) callback).kind) {
                    case 12: {
                        ApplicationInfo appInfo = context.getApplicationInfo();
                        if (appInfo != null) {
                            detected = String.valueOf(appInfo.targetSdkVersion);
                        }
                        break;
                    }

                    case 13: {
                        ApplicationInfo appInfo = context.getApplicationInfo();
                        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices
                        // report an empty string.
                        if (appInfo != null && Build.VERSION.SDK_INT >= 24) {
                            detected = String.valueOf(appInfo.minSdkVersion);
                        }
                        break;
                    }

                    case 14: {
                        int sdkVersion = Build.VERSION.SDK_INT;

                        // The first matching feature wins, so a device reporting both television
                        // and watch yields "tv". Automotive is checked only on API 23 and up, and
                        // embedded only on API 26 and up.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            detected = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            detected = "watch";
                        } else if (sdkVersion >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            detected = "auto";
                        } else if (sdkVersion >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            detected = "embedded";
                        }
                        break;
                    }

                    // Every settings kind other than 12, 13 and 14 reports the installer; with no
                    // recorded installer the empty string is kept.
                    default: {
                        String installerPackageName = context
                                .getPackageManager()
                                .getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            detected = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        break;
                    }
                }

                return new VersionEntry(name, detected);
            }
        }
    }

    public TraceableProvider(int type, Object delegate, String name) {
        this.kind = type;
        this.name = name;
        this.delegate = delegate;
    }
}
