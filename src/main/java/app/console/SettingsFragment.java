/*
 * Builds the settings screen from R.xml.settings and attaches a click listener to each row it
 * finds, mostly SettingsClickListener instances whose kind numbers select the action. While
 * building, it runs the bundled PHP binary with --version and shows the output as the php row's
 * summary. After the view exists it registers a BackMenuProvider for back navigation. B() cancels
 * the language dialog that SettingsClickListener may have stored in the dialog field, and
 * setAppLocale is the static entry point LocaleClickListener uses to switch the app language.
 */
package app.console;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import com.google.android.gms.internal.ads.q51;
import com.google.android.gms.internal.measurement.o3_2;
import com.peltavik.pmmpplugins.R;

import app.preferences.PreferenceCallbacks;
import prefs.PreferenceFragmentBase;
import prefs.PreferenceKeys;
import settings.ComponentSettings;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Objects;

public final class SettingsFragment extends PreferenceFragmentBase {

    public static final int DEFAULT_ORDER;

    static {
        DEFAULT_ORDER = 0;
    }

    /**
     * Set only by the language handler below API 33. It is null until that picker has been opened
     * once and is kept after the picker is dismissed.
     */
    public AlertDialog dialog;

    /**
     * Returns Q() only while t() is true and null otherwise. Callers such as the title setup and
     * the version probe skip their work on null rather than failing.
     */
    public final Context getContextIfAttached() {
        if (t()) {
            return Q();
        }
        return null;
    }

    @Override
    public final void onCreatePreferences(String root) {
        // root names a nested screen to show. It must be the key of a PreferenceScreen, or
        // IllegalArgumentException is thrown.
        // Bind the new screen once the fragment has finished its initial setup
        setPreferencesFromResource(R.xml.settings, root);

        // Each lookup returns null when the inflated screen has no row with that key, so every
        // listener below is attached only under a null check and a missing row simply has no
        // action.
        PreferenceKeys pp = this.preferenceManager;
        String text_size = "textsize";
        final EditTextPreference textsize = (EditTextPreference) pp.findPreference(text_size);
        PreferenceKeys versionmanager = this.preferenceManager;
        String versionmanager2 = "versionmanager";
        final Preference version1 = versionmanager.findPreference(versionmanager2);
        PreferenceKeys versionmanager3 = this.preferenceManager;
        String versionmanager4 = "versionmanager_altay";
        final Preference version2 = versionmanager3.findPreference(versionmanager4);
        PreferenceKeys applang = this.preferenceManager;
        String applang2 = "applang";
        final Preference applang3 = applang.findPreference(applang2);
        PreferenceKeys noconsolecolor = this.preferenceManager;
        String noconsolecolor2 = "noconsolecolor";
        final Preference nocolor = noconsolecolor.findPreference(noconsolecolor2);
        PreferenceKeys phpversion = this.preferenceManager;
        String php = "php";
        final Preference phpver = phpversion.findPreference(php);
        PreferenceKeys restore = this.preferenceManager;
        String restore2 = "restore";
        final Preference restorebackup = restore.findPreference(restore2);
        PreferenceKeys backup = this.preferenceManager;
        String backup2 = "backup";
        final Preference backupvers = backup.findPreference(backup2);
        PreferenceKeys analytics = this.preferenceManager;
        String analytics2 = "analytics";
        final SwitchPreferenceCompat analyticsos = (SwitchPreferenceCompat) analytics.findPreference(analytics2);
        PreferenceKeys policy = this.preferenceManager;
        String policy2 = "policy";
        final Preference privacypolicyz = policy.findPreference(policy2);
        PreferenceKeys consent = this.preferenceManager;
        String views = "consent";
        final Preference admob = consent.findPreference(views);
        Context context_1 = getContextIfAttached();
        // The context is assumed to be an AppCompatActivity. This cast is outside the try below,
        // so any other type throws ClassCastException out of onCreatePreferences.
        if (context_1 != null) {
            ((AppCompatActivity) context_1).setTitle(context_1.getString(R.string.settings));
        }

        if (textsize != null) {
            textsize.setOnBindEditTextListener(new ComponentSettings(27));
        }

        // Shows the output of the bundled PHP binary's --version
        try {
            StringBuilder builder = new StringBuilder();
            Context context_2 = getContextIfAttached();
            if (context_2 != null) {
                // The command is the path of libphp.so in the app's native library directory
                // followed by --version. A missing file makes exec throw, the catch below hands
                // the error to o3_2.d, and the summary stays unchanged.
                Process process = Runtime.getRuntime()
                        .exec(context_2.getApplicationContext().getApplicationInfo().nativeLibraryDir
                        + "/libphp.so --version");
                InputStream inputStream = process.getInputStream();
                Charset charset = Charset.defaultCharset();
                Charset charset1 = charset == null ? Charset.defaultCharset() : charset;
                InputStreamReader reader = new InputStreamReader(inputStream, charset1);
                BufferedReader bufferedReader;
                if ((Object) reader instanceof BufferedReader) {
                    bufferedReader = (BufferedReader) (Object) reader;
                } else {
                    bufferedReader = new BufferedReader(reader);
                }
                ArrayList<String> lines = new ArrayList<>();
                // Reads standard output until end of stream, which blocks until the process closes
                // it; standard error is not read.
                for (String line = bufferedReader.readLine(); line != null; line = bufferedReader.readLine()) {
                    lines.add(line);
                }
                // The output has ended; destroy closes the process's streams.
                process.destroy();
                // Every line gets a trailing newline, so output lines "A" and "B" become the
                // summary "A\nB\n".
                for (String line : lines) {
                    builder.append(line);
                    builder.append("\n");
                }
                if (phpver != null) {
                    phpver.setSummary(builder);
                }
            }
        } catch (Throwable th) {
            o3_2.d(th);
        }

        if (analyticsos != null) {
            // PreferenceCallbacks with 3 handles the analytics switch instead of
            // SettingsClickListener, and its kind numbering is its own.
            Preference.OnPreferenceClickListener analyticsListener =
                    new PreferenceCallbacks(this, 3, analyticsos);
            analyticsos.setOnPreferenceClickListener(analyticsListener);
        }

        if (admob != null) {
            // Kinds 0 to 7 must match SettingsClickListener.onRowClick's cases, and reusing a
            // number would give two rows the same action.
            admob.setOnPreferenceClickListener(new SettingsClickListener(this, 0));
        }

        if (nocolor != null) {
            nocolor.setOnPreferenceClickListener(new SettingsClickListener(this, 1));
        }

        if (version1 != null) {
            version1.setOnPreferenceClickListener(new SettingsClickListener(this, 2));

        }

        if (version2 != null) {
            version2.setOnPreferenceClickListener(new SettingsClickListener(this, 3));
        }

        if (restorebackup != null) {
            restorebackup.setOnPreferenceClickListener(new SettingsClickListener(this, 4));
        }

        if (backupvers != null) {
            backupvers.setOnPreferenceClickListener(new SettingsClickListener(this, 5));
        }

        if (privacypolicyz != null) {
            privacypolicyz.setOnPreferenceClickListener(new SettingsClickListener(this, 6));
        }

        if (applang3 != null) {
            applang3.setOnPreferenceClickListener(new SettingsClickListener(this, 7));
        }

    }

    /** The back menu is registered once the view exists, for as long as it lives. */
    @Override
    public final void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Failures here, including the missing-view check below, are passed to o3_2.d, so the
            // screen still shows without the back menu.
            androidx.activity.ComponentActivity activity = O();
            BackMenuProvider backMenuProvider = new BackMenuProvider(0, this);
            // Registering with the view's lifecycle owner rather than the fragment removes the
            // provider when the view is destroyed, so recreating the view does not stack a second
            // back menu.
            LifecycleOwner owner = getView() != null ? getViewLifecycleOwner() : null;
            if (owner == null) {
                throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
            }
            activity.addMenuProvider(backMenuProvider, owner);
        } catch (Throwable e) {
            o3_2.d(e);
        }
    }

    @Override
    public final void B() {
        // Sets T, then cancels the stored dialog if it is still showing, so a language picker
        // opened from this screen is not left on screen past this call.
        T = true;
        Dialog dialog = this.dialog;
        if (dialog != null) {
            q51.g(dialog);
            if (dialog.isShowing()) {
                Dialog shown = this.dialog;
                q51.g(shown);
                shown.cancel();
            }
        }
    }

    /**
     * On API 33 and above, nothing happens when no system locale manager is returned. Below 33,
     * locales are applied only when the requested list changes, and the store and apply happen
     * together under AppCompatDelegate's lock.
     */
    public static void setAppLocale(String localeTag) {
        // A single tag such as "de" yields a one-entry list, so the app is asked to use only that
        // language.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(localeTag));
    }
}
