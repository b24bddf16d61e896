/*
 * Alias the code extends and calls in many places: androidx.fragment.app.Fragment under its short names.
 * The lifecycle is handed on to A (onCreateView), J (onViewCreated) and B (onDestroyView); the other
 * letters are the real Fragment calls.
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

public class y_2 extends Fragment {
    /** Set by subclasses' B() where the library's own onDestroyView() was inlined; onDestroyView() makes that call. */
    public boolean T;

    public View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void B() {
    }

    public void J(View view, Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return A(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        J(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        B();
    }

    public final FragmentActivity j() {
        return getActivity();
    }

    public final Context l() {
        return getContext();
    }

    public final FragmentManager n() {
        return getParentFragmentManager();
    }

    public final Resources o() {
        return getResources();
    }

    public final String p(int resId) {
        return getString(resId);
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

    public final <I, O> ActivityResultLauncher<I> N(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback);
    }
}
