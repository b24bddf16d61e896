/*
 * Final main-thread step after loading: hands the finished list to the adapter, hides the progress
 * indicator and marks the list as fixed size. It runs either as a coroutine body through invoke
 * and create, or directly through the no-argument invokeSuspend.
 */
package app.serverlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.serverstats.StatsAdapter;

import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import binding.LoadingBinding;
import kotlinx.coroutines.CoroutineScope;
import coroutines.SuspendLambda;
import kotlin.coroutines.Continuation;
import functions.Function2;
import kotlin.Unit;

import java.util.List;

public final class VersionListUpdater extends SuspendLambda implements Function2 {
    public final VersionManagerFragment $fragment;
    public final RecyclerView $recyclerView;
    public final StatsAdapter $adapter;
    public final List $versions;

    public VersionListUpdater(RecyclerView rv, StatsAdapter adapt, VersionManagerFragment f, List list, Continuation continuation) {
        super(continuation);
        $adapter = adapt;
        $versions = list;
        $fragment = f;
        $recyclerView = rv;
    }

    /** For a direct call from a coroutine that is already on the Main dispatcher (ServerListLoader). */
    public VersionListUpdater(RecyclerView rv, StatsAdapter adapt, VersionManagerFragment f, List list) {
        this(rv, adapt, f, list, null);
    }

    public Object invokeSuspend() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((VersionListUpdater) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // The new instance shares the same view, adapter, fragment and list references.
        return new VersionListUpdater($recyclerView, $adapter, $fragment, $versions, continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        o3_2.u(obj);
        $adapter.updateStats($versions);
        // The fragment sets this binding to null in B, so if that ran first the indicator step is
        // skipped; the adapter has been updated either way.
        LoadingBinding l = $fragment.versionManager;
        CircularProgressIndicator circularProgressIndicator = null;
        if (l != null) {
            circularProgressIndicator = (CircularProgressIndicator) l.progressIndicator;
        }
        if (circularProgressIndicator != null) {
            circularProgressIndicator.setVisibility(View.GONE);
        }
        // Set only after data arrives; setHasFixedSize tells RecyclerView that changes to its
        // content do not alter its own size.
        $recyclerView.setHasFixedSize(true);
        return Unit.INSTANCE;
    }
}
