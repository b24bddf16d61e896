/*
 * Management screen fragment. A inflates the management layout, requires ten buttons by ID (the
 * theme toggle image is optional), builds a HomeBinding and looks up the activity's bottom
 * navigation bar. J may start an update check, sets the theme-toggle icon from the current
 * dark-mode state, and shows an invite dialog while the discord preference is false. It then tests
 * whether PhpConsole's process is still running to choose which ServerButtonUpdater to post,
 * stores a FragmentLauncherCallback wrapping this fragment in PhpConsole.sessionState, and gives
 * each button a MainButtonListener code. B clears binding, and every reader of binding in this
 * class checks it for null first.
 */
package app.console;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.internal.ads.q51;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.peltavik.pmmpplugins.R;

import app.files.BackgroundScopeTask;
import app.ui.click.ClickDispatcher;
import callbacks.FragmentLauncherCallback;
import core.HomeBinding;
import dialogs.AlertDialogBuilder;
import preferences.PreferenceKeys;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ManagementFragment extends androidx.fragment.app.y_2 {
    public static final int NO_CODE = 0;

    public HomeBinding binding;
    /**
     * Assigned only when getSafeContext returns a context during A; otherwise it stays null. The
     * lookup assumes that context is an AppCompatActivity.
     */
    public BottomNavigationView bottomNav;

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        q51.j(inflater, "inflater");
        View view = inflater.inflate(R.layout.management, container, false);

        // id is reassigned before every required lookup, so missing() names exactly the view that
        // was not found.
        int id = R.id.discordjoin;
        MaterialButton discord = (MaterialButton) y9.t_2.g(view, id);
        if (discord == null) throw missing(view, id);

        // Not checked: a layout without enabledisabledark still inflates, and J skips the toggle's
        // icon and listener when it is null.
        AppCompatImageView themeToggle = (AppCompatImageView) y9.t_2.g(view, R.id.enabledisabledark);

        id = R.id.help;
        MaterialButton help = (MaterialButton) y9.t_2.g(view, id);
        if (help == null) throw missing(view, id);

        id = R.id.openminecraft;
        MaterialButton openMc = (MaterialButton) y9.t_2.g(view, id);
        if (openMc == null) throw missing(view, id);

        id = R.id.opensettings;
        MaterialButton openSettings = (MaterialButton) y9.t_2.g(view, id);
        if (openSettings == null) throw missing(view, id);

        id = R.id.propertieseditor;
        MaterialButton propEditor = (MaterialButton) y9.t_2.g(view, id);
        if (propEditor == null) throw missing(view, id);

        id = R.id.rate;
        MaterialButton rate = (MaterialButton) y9.t_2.g(view, id);
        if (rate == null) throw missing(view, id);

        id = R.id.start;
        MaterialButton start = (MaterialButton) y9.t_2.g(view, id);
        if (start == null) throw missing(view, id);

        id = R.id.stats;
        MaterialButton stats = (MaterialButton) y9.t_2.g(view, id);
        if (stats == null) throw missing(view, id);

        id = R.id.ticket;
        MaterialButton ticket = (MaterialButton) y9.t_2.g(view, id);
        if (ticket == null) throw missing(view, id);

        id = R.id.versionmanager;
        MaterialButton versions = (MaterialButton) y9.t_2.g(view, id);
        if (versions == null) throw missing(view, id);

        // view is passed twice, once as the root and once in the fifth slot. A returns the
        // binding's rootView.
        binding = new HomeBinding(view, discord, themeToggle, help, view, openMc,
                openSettings, propEditor, rate, start, stats, ticket,
                versions);

        Context ctx = getSafeContext();
        if (ctx != null) {
            // The value from getSafeContext is cast straight to AppCompatActivity, so it must be
            // the host activity itself or the cast throws.
            AppCompatActivity activity = (AppCompatActivity) ctx;
            bottomNav = (BottomNavigationView) activity.findViewById(R.id.bottomNavigationBar);
        }

        return binding != null ? (View) binding.rootView : null;
    }

    /**
     * Builds the exception thrown for a missing required view. getResourceName supplies the full
     * name, for example "<package>:id/help", for the message.
     */
    private static NullPointerException missing(View root, int id) {
        String name = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }

    @Override
    public final void B() {
        binding = null;
        T = true;
    }

    @Override
    public final void J(View v, Bundle savedInstanceState) {
        q51.j(v, "v");

        AppCompatActivity host = (AppCompatActivity) O();

        // The preference file is opened by PreferenceKeys.defaultName, so it is the same file that
        // other code using that name reads and writes.
        SharedPreferences prefs = host.getSharedPreferences(
                PreferenceKeys.defaultName(host),
                Context.MODE_PRIVATE
        );

        // check_updates defaults to true, so the background task runs unless false has been stored
        // for it.
        if (prefs.getBoolean("check_updates", true)) {
            com.bumptech.glide.d_2.A(com.bumptech.glide.f_2.t(host), new DefaultProgressHandler(4), new BackgroundScopeTask(host, null), 2);
        }

        Context ctx = l();
        if (ctx != null) {
            // When isDarkMode returns true, the toggle gets the light-mode icon, otherwise the
            // dark-mode icon.
            boolean isNight = com.bumptech.glide.PreferenceUtils.isDarkMode((AppCompatActivity) ctx);

            if (isNight) {
                HomeBinding b = binding;
                if (b != null) {
                    AppCompatImageView img = (AppCompatImageView) b.enabledisabledark;
                    if (img != null) {
                        img.setBackgroundResource(R.drawable.light_mode_fill0_wght400_grad0_opsz48);
                    }
                }
            } else {
                HomeBinding b = binding;
                if (b != null) {
                    AppCompatImageView img = (AppCompatImageView) b.enabledisabledark;
                    if (img != null) {
                        img.setBackgroundResource(R.drawable.dark_mode_fill0_wght400_grad0_opsz48);
                    }
                }
            }
        }

        Context ctx2 = l();
        if (ctx2 != null) {
            SharedPreferences sp = ctx2.getSharedPreferences(
                    PreferenceKeys.defaultName(ctx2),
                    Context.MODE_PRIVATE
            );

            // A missing discord key reads as false, so the dialog appears on every creation of
            // this view until something stores true.
            boolean discordShown = sp.getBoolean("discord", false);

            if (!discordShown) {
                // The "later" listener needs the dialog, but the dialog only exists after build().
                // The ObjectRef is created first, and its element is set before show().
                ObjectRef dialogContainer = new ObjectRef();

                View dialogView = View.inflate(ctx2, R.layout.discord_dialog, null);

                MaterialButton join = (MaterialButton) dialogView.findViewById(R.id.join);
                // The join button gets MainButtonListener code 0. The other button gets
                // ClickDispatcher code 3 with the container, so it can reach the dialog once
                // element is set.
                join.setOnClickListener(new MainButtonListener(this, 0));

                MaterialButton later = (MaterialButton) dialogView.findViewById(R.id.dontjoin);
                later.setOnClickListener(new ClickDispatcher(3, dialogContainer));

                AlertDialogBuilder builder = new AlertDialogBuilder(ctx2);
                builder.setTitleText(ctx2.getString(R.string.joindiscord));
                builder.setContentView(dialogView);

                builder.setCancelable(false);

                Dialog dialog = builder.build();

                dialogContainer.element = dialog;
                dialog.show();
            }
        }

        // It starts as true so that only the IllegalThreadStateException path keeps it true. For
        // example, if no process exists yet, proc is null, the next line sets false, and updater
        // code 1 is posted.
        boolean serverRunning = true;
        try {
            Process proc = PhpConsole.phpProcess;
            if (proc != null) {
                proc.exitValue();
            }
            serverRunning = false;
        } catch (IllegalThreadStateException e) {
            // exitValue() throws while the process is still running
        }

        if (serverRunning) {
            // The update is posted to the main looper, so it runs after J returns rather than
            // immediately. Code 0 is posted when the process is still running and code 1
            // otherwise.
            new Handler(Looper.getMainLooper()).post(new ServerButtonUpdater(this, 0));
        } else {
            new Handler(Looper.getMainLooper()).post(new ServerButtonUpdater(this, 1));
        }

        // This static field is replaced on each J, so it wraps the most recent ManagementFragment
        // and keeps it until the next replacement.
        PhpConsole.sessionState = new FragmentLauncherCallback(15, this);

        HomeBinding b;

        b = binding;
        if (b != null) {
            // Button codes: propertieseditor 7, help 8, ticket 9, discordjoin 10, rate 11, start
            // 1, stats 2, versionmanager 3, openminecraft 4, opensettings 5 and the theme toggle
            // 6, while 0 belongs to the dialog's join button. Changing a code changes which action
            // that button runs.
            MaterialButton bStart = (MaterialButton) b.propertieseditor;
            if (bStart != null) {
                bStart.setOnClickListener(new MainButtonListener(this, 7));
            }
        }
        b = binding;
        if (b != null) {
            MaterialButton bStart = (MaterialButton) b.help;
            if (bStart != null) {
                bStart.setOnClickListener(new MainButtonListener(this, 8));
            }
        }
        b = binding;
        if (b != null) {
            MaterialButton bStart = (MaterialButton) b.ticket;
            if (bStart != null) {
                bStart.setOnClickListener(new MainButtonListener(this, 9));
            }
        }
        b = binding;
        if (b != null) {
            MaterialButton bStart = (MaterialButton) b.discordjoin;
            if (bStart != null) {
                bStart.setOnClickListener(new MainButtonListener(this, 10));
            }
        }
        b = binding;
        if (b != null) {
            MaterialButton bStart = (MaterialButton) b.rate;
            if (bStart != null) {
                bStart.setOnClickListener(new MainButtonListener(this, 11));
            }
        }
        b = binding;
        if (b != null) {
            MaterialButton bStart = (MaterialButton) b.start;
            if (bStart != null) {
                bStart.setOnClickListener(new MainButtonListener(this, 1));
            }
        }
        b = binding;
        if (b != null) {
            MaterialButton bStart = (MaterialButton) b.stats;
            if (bStart != null) {
                bStart.setOnClickListener(new MainButtonListener(this, 2));
            }
        }
        b = binding;
        if (b != null) {
            MaterialButton bStart = (MaterialButton) b.versionmanager;
            if (bStart != null) {
                bStart.setOnClickListener(new MainButtonListener(this, 3));
            }
        }
        b = binding;
        if (b != null) {
            MaterialButton bStart = (MaterialButton) b.openminecraft;
            if (bStart != null) {
                bStart.setOnClickListener(new MainButtonListener(this, 4));
            }
        }
        b = binding;
        if (b != null) {
            MaterialButton bStart = (MaterialButton) b.opensettings;
            if (bStart != null) {
                bStart.setOnClickListener(new MainButtonListener(this, 5));
            }
        }
        b = binding;
        if (b != null) {
            // The toggle is the only view that A did not require, so this is the one null check
            // here that can actually skip.
            AppCompatImageView bStart = (AppCompatImageView) b.enabledisabledark;
            if (bStart != null) {
                bStart.setOnClickListener(new MainButtonListener(this, 6));
            }
        }
    }

    /**
     * Returns Q() only when t() is true and null otherwise, so callers such as A must handle a
     * missing context.
     */
    public final Context getSafeContext() {
        return t() ? Q() : null;
    }
}
