/*
 * Alias the code extends: androidx.preference.PreferenceFragmentCompat under a short name, with the Fragment
 * short names the code calls (as androidx.fragment.app.y_2 gives them). onCreatePreferences hands on to the
 * one-argument form after making the preference manager readable under its short name; B (onDestroyView)
 * runs after the library's own onDestroyView.
 */
package prefs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceFragmentCompat;

public abstract class PreferenceFragmentBase extends PreferenceFragmentCompat {
    /** Set by subclasses' B() where the library's own onDestroyView() was inlined; onDestroyView() makes that call. */
    public boolean T;

    /** The fragment's PreferenceManager, set before onCreatePreferences(String) runs. */
    public PreferenceKeys preferenceManager;

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        preferenceManager = new PreferenceKeys(getPreferenceManager());
        onCreatePreferences(rootKey);
    }

    public abstract void onCreatePreferences(String rootKey);

    public void B() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        B();
    }

    public final Context l() {
        return getContext();
    }

    public final FragmentManager n() {
        return getParentFragmentManager();
    }

    public final FragmentActivity O() {
        return requireActivity();
    }

    public final Context Q() {
        return requireContext();
    }

    public final boolean t() {
        return isAdded();
    }

    public final void X(Intent intent) {
        startActivity(intent);
    }
}
