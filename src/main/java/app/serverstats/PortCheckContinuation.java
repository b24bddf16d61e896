/*
 * Shows the result of a port check as an alert dialog: a coroutine body carrying a response code
 * and the stats fragment, which builds its message from the fragment's rows and returns Unit.
 * create copies both fields into a fresh instance bound to a new continuation, and invoke runs
 * create then invokeSuspend on that copy.
 */
package app.serverstats;

import android.content.Context;

import com.google.android.gms.internal.measurement.o3_2;
import com.peltavik.pmmpplugins.R;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.appcompat.app.AlertDialog;
import functions.Function2;
import lambdas.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class PortCheckContinuation extends SuspendLambda implements Function2
{
    /**
     * Only 200 counts as open; every other value, including error codes, takes the not-open
     * branch.
     */
    public final int responseCode;
    public final StatsFragment fragment;

    public PortCheckContinuation(final int responseCode, final StatsFragment fragment, final Continuation continuation) {
        super(continuation);
        this.responseCode = responseCode;
        this.fragment = fragment;
    }

    /** For a direct call from a coroutine that is already on the Main dispatcher (ServerStatusFetcher). */
    public PortCheckContinuation(final int responseCode, final StatsFragment fragment) {
        this(responseCode, fragment, null);
    }

    public final Object invokeSuspend() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((PortCheckContinuation)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        o3_2.u(o);
        final int responseCode = this.responseCode;
        final StatsFragment fragment = this.fragment;
        if (responseCode == 200) {
            final Context context = fragment.l();
            // When fragment.l() returns null no dialog is shown in either branch, and the body
            // still returns Unit.
            if (context != null) {
                final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(fragment.Q());
                final String string = context.getString(R.string.portopen);
                final ArrayList statsList = fragment.statsList;
                // Message is the portopen text, a space, then the values of rows 0 and 2 of
                // statsList joined by a colon; with row values myserver and 19132 it reads
                // "<portopen text> myserver:19132".
                alertDialogBuilder.setMessage(string + " " + ((Statistic)statsList.get(0)).value + ":" + ((Statistic)statsList.get(2)).value);
                alertDialogBuilder.show();
            }
        }
        else {
            final Context context2 = fragment.l();
            if (context2 != null) {
                final AlertDialog.Builder alertDialogBuilder2 = new AlertDialog.Builder(context2);
                alertDialogBuilder2.setMessage(context2.getString(R.string.portnotopen));
                alertDialogBuilder2.show();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Carries the same code and fragment, so a re-created body shows the same dialog.
        return new PortCheckContinuation(this.responseCode, this.fragment, continuation);
    }
}
