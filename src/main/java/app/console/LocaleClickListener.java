/*
 * Handles taps on the flag images of the language picker that SettingsClickListener shows below
 * API 33. Each instance holds the index of one flag. On click it passes the matching language tag
 * to SettingsFragment.setAppLocale, which applies it app-wide through AppCompatDelegate. The
 * tapped view is not read; only the index selects the language.
 */
package app.console;

import android.view.View;

import com.google.android.gms.internal.ads.q51;

public final class LocaleClickListener implements View.OnClickListener {
    /**
     * Index to tag: 0 de, 1 es, 2 tr, 3 vi, 4 ar, 5 en, 6 ru, 7 id, and any other value, including
     * 8, fr. These must stay in step with the indexes that SettingsClickListener.onLanguageClick
     * gives each flag view.
     */
    public final int index;
    public final SettingsFragment fragment;

    public LocaleClickListener(SettingsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A tap on the English flag, created with index 5, reaches case 5 and sets "en". An index
        // past 7 falls to default and picks French rather than failing.
        switch (index) {
            case 0:
                selectGerman(this.fragment, view);
                return;
            case 1:
                selectSpanish(this.fragment, view);
                return;
            case 2:
                selectTurkish(this.fragment, view);
                return;
            case 3:
                selectVietnamese(this.fragment, view);
                return;
            case 4:
                selectArabic(this.fragment, view);
                return;
            case 5:
                selectEnglish(this.fragment, view);
                return;
            case 6:
                selectRussian(this.fragment, view);
                return;
            case 7:
                selectIndonesian(this.fragment, view);
                return;
            default:
                selectFrench(this.fragment, view);
                return;
        }
    }

    /**
     * Every select helper has this shape: it reads DEFAULT_ORDER into a local, passes the fragment
     * to q51.j, then hands one fixed tag to the static setAppLocale. The fragment argument is not
     * otherwise used.
     */
    private static void selectGerman(SettingsFragment this$0, View it) {
        int order = SettingsFragment.DEFAULT_ORDER;
        q51.j(this$0, "this$0");
        String de = "de";
        SettingsFragment.setAppLocale(de);
    }

    private static void selectSpanish(SettingsFragment this$0, View it) {
        int order = SettingsFragment.DEFAULT_ORDER;
        q51.j(this$0, "this$0");
        String es = "es";
        SettingsFragment.setAppLocale(es);
    }

    private static void selectTurkish(SettingsFragment this$0, View it) {
        int order = SettingsFragment.DEFAULT_ORDER;
        q51.j(this$0, "this$0");
        String tr = "tr";
        SettingsFragment.setAppLocale(tr);
    }

    private static void selectVietnamese(SettingsFragment this$0, View it) {
        int order = SettingsFragment.DEFAULT_ORDER;
        q51.j(this$0, "this$0");
        String vi = "vi";
        SettingsFragment.setAppLocale(vi);
    }

    private static void selectArabic(SettingsFragment this$0, View it) {
        int order = SettingsFragment.DEFAULT_ORDER;
        q51.j(this$0, "this$0");
        String arabic = "ar";
        SettingsFragment.setAppLocale(arabic);
    }

    private static void selectEnglish(SettingsFragment this$0, View it) {
        int order = SettingsFragment.DEFAULT_ORDER;
        q51.j(this$0, "this$0");
        String eng = "en";
        SettingsFragment.setAppLocale(eng);
    }

    private static void selectRussian(SettingsFragment this$0, View it) {
        int order = SettingsFragment.DEFAULT_ORDER;
        q51.j(this$0, "this$0");
        String ru = "ru";
        SettingsFragment.setAppLocale(ru);
    }

    private static void selectIndonesian(SettingsFragment this$0, View it) {
        int order = SettingsFragment.DEFAULT_ORDER;
        q51.j(this$0, "this$0");
        String id = "id";
        SettingsFragment.setAppLocale(id);
    }

    private static void selectFrench(SettingsFragment this$0, View it) {
        int order = SettingsFragment.DEFAULT_ORDER;
        q51.j(this$0, "this$0");
        String fr = "fr";
        SettingsFragment.setAppLocale(fr);
    }
}
