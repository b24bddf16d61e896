/*
 * Alias the code calls in several places: the fragment transaction (the library's BackStackRecord) under
 * its short names. r is setReorderingAllowed, h setTransition, c() addToBackStack(null), i and j replace,
 * e(allowStateLoss) the commit.
 */
package androidx.fragment.app;

import android.os.Bundle;

public final class a_2 {
    public boolean r;
    public int h;
    private final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        transaction = manager.beginTransaction();
    }

    public final void c() {
        transaction.addToBackStack(null);
    }

    public final void i(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
    }

    public final void j(int containerViewId, Class<? extends Fragment> fragmentClass, Bundle args) {
        transaction.replace(containerViewId, fragmentClass, args);
    }

    public final int e(boolean allowStateLoss) {
        transaction.setReorderingAllowed(r);
        transaction.setTransition(h);
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
