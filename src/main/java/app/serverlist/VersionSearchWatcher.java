/*
 * Filters the shared version list on each text change and hands the matches to the adapter.
 */
package app.serverlist;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.serverstats.StatsAdapter;
import kotlin.text.StringsKt;

public final class VersionSearchWatcher implements TextWatcher {
    public final List versions;
    public final StatsAdapter adapter;

    public VersionSearchWatcher(StatsAdapter a, ArrayList v) {
        adapter = a;
        this.versions = v;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A new list is built on every change, so the source list itself is never altered.
        ArrayList searched = new ArrayList<>();
        synchronized (searched) {
            for (Version v : (List<Version>) versions) {
                // Matching is case-insensitive under Locale.ROOT on title or description: "Beta"
                // matches a title "1.0 beta", and empty text matches every entry.
                if ((StringsKt.contains(v.title.toLowerCase(Locale.ROOT), String.valueOf(s).toLowerCase(Locale.ROOT), false)) ||
                        StringsKt.contains(v.description.toLowerCase(Locale.ROOT), String.valueOf(s).toLowerCase(Locale.ROOT), false)) {
                    searched.add(v);
                }
            }
        }
        adapter.updateStats(searched);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
