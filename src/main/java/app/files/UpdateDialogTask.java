/*
 * Coroutine body that shows an update dialog on the given activity, naming the new Minecraft
 * version, with an Ok button and a don't-ask-again button, each handled by
 * ActivityDialogClickListener with its own code. run executes it at once on the calling thread. As
 * with any Android dialog, that thread must be the main thread.
 */
package app.files;

import android.app.Activity;

import com.google.android.gms.internal.measurement.o3_2;
import com.peltavik.pmmpplugins.R;

import app.main.ActivityDialogClickListener;

public final class UpdateDialogTask extends l9.f_2 implements q9.p_2 {
    public final Activity activity;
    public final String version;

    @Override
    public final Object c(Object obj, Object obj2) {
        return ((UpdateDialogTask) a((kotlinx.coroutines.CoroutineScope) obj, (j9.e_2) obj2)).g(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object g(Object obj) {
        o3_2.u(obj);
        Activity activityActivity = this.activity;
        u6.b_2 builder = new u6.b_2(activityActivity);
        // The title is the update string resource, then " Minecraft ", then the version passed in.
        builder.K(activityActivity.getString(R.string.newupdatedesc) + " Minecraft " + this.version);
        builder.H(activityActivity.getString(R.string.downloadtheupdate));
        // Codes 1 and 2 let the shared ActivityDialogClickListener tell the two buttons apart.
        builder.J("Ok", new ActivityDialogClickListener(1, activityActivity));
        builder.I(activityActivity.getString(R.string.dontaskagain), new ActivityDialogClickListener(2, activityActivity));
        return builder.v();
    }

    public UpdateDialogTask(Activity activity, String version, j9.e_2 continuation) {
        super(continuation);
        this.activity = activity;
        this.version = version;
    }

    public UpdateDialogTask(Activity activity, String version) {
        this(activity, version, null);
    }

    /** Runs the body at once on the calling thread (UpdateChecker calls it on the main dispatcher). */
    public final Object run() {
        return g(kotlin.Unit.INSTANCE);
    }

    @Override
    public final j9.e_2 a(Object obj, j9.e_2 continuation) {
        return new UpdateDialogTask(this.activity, this.version, continuation);
    }
}
