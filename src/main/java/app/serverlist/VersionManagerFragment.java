/*
 * Builds the version manager screen and starts loading releases into it. A inflates the layout and
 * binds the progress indicator, search field and list into versionManager, failing with the name
 * of the first absent view; B drops that binding. J wires the screen in order: title, layout
 * manager, an interstitial ad, an adapter fed an empty list, a back menu provider, the search
 * watcher, and finally ServerListLoader. The watcher and loader share one ArrayList, so searches
 * filter whatever the loader has put into it.
 */
package app.serverlist;

import app.console.BackMenuProvider;
import app.files.CrashDialogErrorHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.y_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.q51;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import adevents.AdRequestListener;
import adload.AdLoadCallbackAdapter;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.serverstats.StatsAdapter;
import app.util.TypedWrapper;
import binding.LoadingBinding;
import androidx.viewbinding.ViewBindings;

public final class VersionManagerFragment extends y_2 {
  public static final int ZERO = 0;
  /**
   * Non-null only between a successful A and the next B; readers in J and VersionListUpdater check
   * for null.
   */
  public LoadingBinding versionManager = null;

  @Override
  public View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(com.peltavik.pmmpplugins.R.layout.versionmanager, container, false);
    // Id of the view being bound, reported if it is missing
    int missingId = com.peltavik.pmmpplugins.R.id.pharload;
    // Each step sets missingId before its lookup, so if, for example, textInputLayout is absent,
    // the exception names textInputLayout rather than pharload.
    CircularProgressIndicator pharload = (CircularProgressIndicator) ViewBindings.findChildViewById(view,
        com.peltavik.pmmpplugins.R.id.pharload);
    if (pharload != null) {
      missingId = com.peltavik.pmmpplugins.R.id.textInputLayout;
      TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view,
          com.peltavik.pmmpplugins.R.id.textInputLayout);
      if (textInputLayout != null) {
        missingId = com.peltavik.pmmpplugins.R.id.versionSearchInput;
        TextInputEditText versionSearchInput = (TextInputEditText) ViewBindings.findChildViewById(view,
            com.peltavik.pmmpplugins.R.id.versionSearchInput);
        if (versionSearchInput != null) {
          missingId = com.peltavik.pmmpplugins.R.id.versionlist;
          RecyclerView versionList = (RecyclerView) ViewBindings.findChildViewById(view,
              com.peltavik.pmmpplugins.R.id.versionlist);
          if (versionList != null) {
            versionManager = new LoadingBinding((ConstraintLayout) view, pharload, textInputLayout,
                versionSearchInput, versionList, 15);
            ConstraintLayout root = versionManager.getRoot();
            return root;
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void B() {
    versionManager = null;
    T = true;
  }

  @Override
  public void J(View view, Bundle savedInstanceState) {
    q51.j(view, "view");
    O().setTitle(p(com.peltavik.pmmpplugins.R.string.versionmgr));
    RecyclerView recyclerView = view.findViewById(com.peltavik.pmmpplugins.R.id.versionlist);
    l();
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    // Any saved state is emptied, so nothing from a previous instance is restored and the list is
    // loaded again.
    if (savedInstanceState != null) {
      savedInstanceState.clear();
    }

    // Show Ads
    FragmentActivity a = O();
    // A cached interstitial is shown at once; when none is cached, one is only requested here, not
    // shown.
    InterstitialAd interas = com.google.android.gms.internal.measurement.AdHolder.interstitialAd;
    if (interas != null) {
      interas.show(a);
    } else {
      TypedWrapper callback = new TypedWrapper(27);
      InterstitialAd.load(a, "ca-app-pub-0000000000000000/0000000000", new AdLoadCallbackAdapter(callback),
          new AdRequestListener());
    }
    //
    StatsAdapter adapter = new StatsAdapter();
    recyclerView.setAdapter(adapter);
    ArrayList<Version> versions = new ArrayList<>();
    // The list starts empty, so the screen shows no rows until the loader fills it.
    adapter.updateStats(versions); //initial stats update, before async-ly fetching versions

    //Initialize Other Items
    try {
      ComponentActivity activity = O();
      BackMenuProvider menuProvider = new BackMenuProvider(1, this);
      // This IllegalStateException is caught below like any other failure, so it only skips the
      // menu provider and the rest of setup still runs.
      LifecycleOwner viewLifecycleOwner = getView() == null ? null : getViewLifecycleOwner();
      if (viewLifecycleOwner == null) {
        throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
      }
      activity.addMenuProvider(menuProvider, viewLifecycleOwner);
    } catch (Throwable th) {
      o3_2.d(th);
    }
    TextInputEditText versionSearchInput = (versionManager == null) ?
        null : (TextInputEditText) versionManager.searchInput;

    if (versionSearchInput != null)
      versionSearchInput.addTextChangedListener(new VersionSearchWatcher(adapter, versions));

    // Started last, after the adapter, list and search watcher exist, since the loader fills that
    // same list and adapter; errors go to CrashDialogErrorHandler.
    com.bumptech.glide.d_2.A(com.bumptech.glide.f_2.t(this), new CrashDialogErrorHandler(this),
        new ServerListLoader(recyclerView, adapter, this, versions, null), 2);

  }

}
