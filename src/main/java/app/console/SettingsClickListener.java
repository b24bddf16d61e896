/*
 * Carries out the actions of the settings rows that SettingsFragment wires up, one instance per
 * row, chosen by kind. onPreferenceClick forwards to onRowClick, which dispatches to a static
 * handler that takes the fragment. The handlers open the version manager for one of two release
 * sources, show backup and restore confirmation dialogs that hand off to
 * BackupRestoreClickListener, open the privacy policy, and offer a language choice. That choice is
 * the system per-app page on API 33 and above, or a flag picker built from LocaleClickListener
 * below it; only the language handler catches exceptions, turning them into a toast.
 */
package app.console;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;

import com.google.android.gms.internal.ads.q51;
import com.peltavik.pmmpplugins.R;

import app.files.BackupRestoreClickListener;
import app.common.AppRestarter;
import app.serverlist.VersionManagerFragment;
import dialogs.AlertDialogBuilder;
import androidx.preference.Preference.OnPreferenceClickListener;

public final class SettingsClickListener implements OnPreferenceClickListener {
    /**
     * Kind comes from SettingsFragment.onCreatePreferences: 0 consent, 1 noconsolecolor, 2
     * versionmanager, 3 versionmanager_altay, 4 restore, 5 backup, 6 policy, 7 applang.
     */
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /** Every row's click is handled here, so the library does nothing more with it. */
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        onRowClick(preference);
        return true;
    }

    private void onRowClick(Preference preference) {
        int kind = this.kind;
        SettingsFragment fragment = this.fragment;
        // Any kind not in 0 to 6, not only 7, lands on the language handler, so a new row needs
        // its own case ahead of default.
        switch (kind) {
            case 0:
                onConsentClick(fragment, preference);
                return;
            case 1:
                onNoConsoleColorClick(fragment, preference);
                return;
            case 2:
                onVersionManagerClick(fragment, preference);
                return;
            case 3:
                onAltayVersionManagerClick(fragment, preference);
                return;
            case 4:
                onRestoreClick(fragment, preference);
                return;
            case 5:
                onBackupClick(fragment, preference);
                return;
            case 6:
                onPolicyClick(fragment, preference);
                return;
            default:
                onLanguageClick(fragment, preference);
                return;
        }
    }

    private static void onConsentClick(SettingsFragment this$0, Preference it) {
        int order = SettingsFragment.DEFAULT_ORDER;
        q51.j(this$0, "this$0");
        q51.j(it, "it");
        // With no context the click does nothing. Otherwise the context is assumed to be an
        // AppCompatActivity, and any other type throws ClassCastException.
        Context context = this$0.getContextIfAttached();
        if (context != null) {
            AppRestarter.start((AppCompatActivity) context);
        }
    }

    private static void onNoConsoleColorClick(SettingsFragment this$0, Preference it) {
        int order = SettingsFragment.DEFAULT_ORDER;
        q51.j(this$0, "this$0");
        q51.j(it, "it");
        com.bumptech.glide.f_2.Q(this$0.Q());
    }

    private static void onVersionManagerClick(SettingsFragment this$0,
                                              Preference it) {
        int order = SettingsFragment.DEFAULT_ORDER;
        q51.j(this$0, "this$0");
        q51.j(it, "it");
        // Both static VersionListSource fields are written before the fragment is created, so
        // whatever reads them afterwards sees this source: the main releases list, up to 100 per
        // page from the GitHub API, with firstAsset false. onAltayVersionManagerClick differs only
        // in these two values.
        app.serverlist.VersionListSource.firstAsset = false;
        app.serverlist.VersionListSource.url = "https://api.github.com/repos/pmmp/PocketMine-MP/releases?per_page=100";
        FragmentManager fragmentManager = this$0.n();
        androidx.fragment.app.a_2 aVar = new androidx.fragment.app.a_2(fragmentManager);
        aVar.r = true;
        aVar.c();
        int i2 = 4099;
        aVar.h = i2;
        aVar.i(R.id.mainFragment, new VersionManagerFragment());
        boolean z = false;
        aVar.e(z);
    }

    private static void onAltayVersionManagerClick(SettingsFragment this$0, Preference it) {
        int order = SettingsFragment.DEFAULT_ORDER;
        q51.j(this$0, "this$0");
        q51.j(it, "it");
        // Same flow as the handler above, but with firstAsset true and another repository's
        // releases list.
        app.serverlist.VersionListSource.firstAsset = true;
        app.serverlist.VersionListSource.url = "https://api.github.com/repos/example-user/BetterAltay/releases?per_page=100";
        FragmentManager fragmentManager = this$0.n();
        androidx.fragment.app.a_2 aVar = new androidx.fragment.app.a_2(fragmentManager);
        aVar.r = true;
        aVar.c();
        int i2 = 4099;
        aVar.h = i2;
        aVar.i(R.id.mainFragment, new VersionManagerFragment());
        boolean z = false;
        aVar.e(z);
    }

    private static void onRestoreClick(SettingsFragment this$0, Preference it) {
        int order = SettingsFragment.DEFAULT_ORDER;
        q51.j(this$0, "this$0");
        q51.j(it, "it");
        Context context = this$0.Q();
        AppCompatActivity activityBase = (AppCompatActivity) this$0.l();
        q51.g(activityBase);
        // findViewById returns null when the activity's layout lacks this id, and that null is
        // passed on to BackupRestoreClickListener unchanged.
        View root = activityBase.findViewById(R.id.linearLayout4);
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
        alertDialogBuilder.setTitle("Restore");
        alertDialogBuilder.setMessage(R.string.backupwarn2);
        String restoretitle = context.getString(R.string.restoretitle);
        // Kind 1 marks restore here, while onBackupClick passes kind 0 with the same context and
        // root view.
        alertDialogBuilder.setPositiveButton(restoretitle, new BackupRestoreClickListener(1, context, root));
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    private static void onBackupClick(SettingsFragment this$0, Preference it) {
        int order = SettingsFragment.DEFAULT_ORDER;
        q51.j(this$0, "this$0");
        q51.j(it, "it");
        Context context = this$0.Q();
        AppCompatActivity activityBase = (AppCompatActivity) this$0.l();
        q51.g(activityBase);
        View root = activityBase.findViewById(R.id.linearLayout4);
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
        // Joins the two messages with " \n ", so "A" and "B" become "A \n B". This dialog has no
        // title, unlike the restore one.
        StringBuilder sb = new StringBuilder();
        sb.append(context.getString(R.string.backupmsg));
        sb.append(" \n ");
        sb.append(context.getString(R.string.backupwarning));
        alertDialogBuilder.setMessage(sb.toString());
        String createbackup = context.getString(R.string.createbackup);
        alertDialogBuilder.setPositiveButton(createbackup, new BackupRestoreClickListener(0, context, root));
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    private static void onPolicyClick(SettingsFragment this$0,
                                      Preference it) {
        int order = SettingsFragment.DEFAULT_ORDER;
        q51.j(this$0, "this$0");
        q51.j(it, "it");
        // The policy page opens through an ACTION_VIEW intent whose data is the parsed URL, handed
        // to the fragment's X.
        Intent intent = new Intent("android.intent.action.VIEW");
        String url = "https://policy.example/privacy";
        Uri uri = Uri.parse(url);
        Intent data = intent.setData(uri);
        this$0.X(data);
    }

    private static void onLanguageClick(SettingsFragment this$0, Preference it) {
        int order = SettingsFragment.DEFAULT_ORDER;
        q51.j(this$0, "this$0");
        q51.j(it, "it");
        try {
            int sdk = Build.VERSION.SDK_INT;
            // packageName stays null if l() or its application context is null, and the
            // concatenation then yields "package:null".
            String packageName = null;
            if (sdk >= 33) {
                // Android 13+ has a per-app language page in the system settings
                Context context = this$0.l();
                if (context != null) {
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext != null) {
                        packageName = applicationContext.getPackageName();
                    }
                }
                Uri uri = Uri.parse("package:" + packageName);
                this$0.X(new Intent("android.settings.APP_LOCALE_SETTINGS", uri));
            } else {
                Context context = this$0.Q();
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
                // Each flag image is looked up in the inflated picker. If an id is missing,
                // findViewById returns null, the setOnClickListener call below throws, and the
                // catch turns that into a toast.
                View view = View.inflate(this$0.Q(), R.layout.choose_locale, null);
                View german = (AppCompatImageView) view.findViewById(R.id.german);
                View turkish = (AppCompatImageView) view.findViewById(R.id.turkish);
                View arabic = (AppCompatImageView) view.findViewById(R.id.arabic);
                View russian = (AppCompatImageView) view.findViewById(R.id.russian);
                View indonesian = (AppCompatImageView) view.findViewById(R.id.indonesian);
                View spanish = (AppCompatImageView) view.findViewById(R.id.spanish);
                View french = (AppCompatImageView) view.findViewById(R.id.french);
                View english = (AppCompatImageView) view.findViewById(R.id.eng);
                View vietnamese = (AppCompatImageView) view.findViewById(R.id.viet);
                // The dialog built here is stored in the fragment's dialog field before it is
                // shown, which lets SettingsFragment.B() cancel it if it is still showing.
                alertDialogBuilder.setView(view);
                // A null listener still closes the dialog when Ok is pressed; flag taps do not
                // dismiss it themselves.
                alertDialogBuilder.setPositiveButton("Ok", null);
                // Indexes 0 to 8 must match LocaleClickListener's switch: German 0, Spanish 1,
                // Turkish 2, Vietnamese 3, Arabic 4, English 5, Russian 6, Indonesian 7, French 8.
                german.setOnClickListener(new LocaleClickListener(this$0, 0));
                spanish.setOnClickListener(new LocaleClickListener(this$0, 1));
                turkish.setOnClickListener(new LocaleClickListener(this$0, 2));
                vietnamese.setOnClickListener(new LocaleClickListener(this$0, 3));
                arabic.setOnClickListener(new LocaleClickListener(this$0, 4));
                english.setOnClickListener(new LocaleClickListener(this$0, 5));
                russian.setOnClickListener(new LocaleClickListener(this$0, 6));
                indonesian.setOnClickListener(new LocaleClickListener(this$0, 7));
                french.setOnClickListener(new LocaleClickListener(this$0, 8));
                (this$0.dialog = alertDialogBuilder.create()).show();
            }
        } catch (Exception e) {
            // Duration 1 is Toast.LENGTH_LONG, and the text is the exception's message, which can
            // be null.
            Toast.makeText(this$0.Q(), e.getMessage(), 1).show();
        }
    }
}
