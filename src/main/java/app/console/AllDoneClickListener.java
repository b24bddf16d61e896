/*
 * Click handler shared by two buttons of AllDoneFragment, where the NO_CODE value given at
 * construction picks the branch. Code 0 builds a VIEW intent for a fixed invite URL and passes it
 * to the fragment's X; if that throws, a three-second snackbar is shown instead. Any other code
 * makes the activity's bottom navigation bar visible again and commits a transaction that puts a
 * new ManagementFragment into the mainFragment container. The listener keeps the fragment
 * reference, so each click reads that fragment's current binding and activity.
 */
package app.console;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.ads.q51;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.peltavik.pmmpplugins.R;

import ui.LoadingBinding;

public final class AllDoneClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: AllDoneFragment.J passes 0 for the invite button and 1 for
     * the start button, and every non-zero value takes the default branch.
     */
    public final int NO_CODE;
    public final AllDoneFragment fragment;

    public AllDoneClickListener(AllDoneFragment allDoneFragment, int i) {
        this.NO_CODE = i;
        this.fragment = allDoneFragment;
    }

    @Override
    public final void onClick(View view) {
        View view2 = null;
        switch (this.NO_CODE) {
            case 0:
                int i = AllDoneFragment.NO_CODE;
                q51.j(this.fragment, "this$0");
                try {
                    this.fragment.X(new Intent("android.intent.action.VIEW", Uri.parse("https://discord.gg/example")));
                    return;
                } catch (Exception unused) {
                    AllDoneFragment allDoneFragment = this.fragment;
                    LoadingBinding allDoneBinding = allDoneFragment.binding;
                    // view2 becomes the window's root view only when both the binding and its root
                    // exist; otherwise it stays null and reaches q51.g and Snackbar.make
                    // unchanged.
                    if (!(allDoneBinding == null || (view2 = allDoneBinding.getRoot()) == null)) {
                        view2 = view2.getRootView();
                    }
                    q51.g(view2);
                    com.google.android.material.snackbar.Snackbar.make(view2, "Could not open Discord.", 3000).show();
                    return;
                }
            default:
                int i2 = AllDoneFragment.NO_CODE;
                q51.j(this.fragment, "this$0");
                Activity activity = this.fragment.j();
                if (activity != null) {
                    view2 = activity.findViewById(R.id.bottomNavigationBar);
                }
                BottomNavigationView bottomNavigationView = (BottomNavigationView) view2;
                if (bottomNavigationView != null) {
                    // 0 is View.VISIBLE, which undoes the GONE (8) that AllDoneFragment.J sets
                    // when its view is created.
                    bottomNavigationView.setVisibility(0);
                }
                // Switch to the management screen
                AllDoneFragment allDoneFragment2 = this.fragment;
                androidx.fragment.app.FragmentManager fragmentManager = allDoneFragment2.n();
                // The transaction is built on the manager returned by n(), given the replacement
                // through i(...) and finished with e(false), so the new screen appears only after
                // all three steps run.
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                transaction.i(R.id.mainFragment, new ManagementFragment());
                transaction.e(false);
                return;
        }
    }
}
