/*
 * Suspend lambda that reads version data from JSON text accumulated in a StringBuilder and passes
 * it to DownloadStarter.start. The base_version string has its dots removed and is parsed as an
 * integer, and download_url is passed as the link. The force flag, the owning ActionCallback and
 * the activity are passed along unchanged.
 */
package app.files;

import android.app.Activity;

import com.google.android.gms.internal.ads.q51;
import com.google.android.gms.internal.measurement.o3_2;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UpdateDownloadCoroutine extends coroutines.lambda.SuspendLambda implements functions.Function2 {
    public final boolean force;
    public final ActionCallback owner;
    /**
     * The builder is read when the body runs, not when this object is built, so the caller can
     * keep appending until then.
     */
    public final StringBuilder buildJson;
    public final Activity activity;

    @Override
    public final Object invoke(Object scope, Object completion) {
        UpdateDownloadCoroutine updateDownloadCoroutine = (UpdateDownloadCoroutine) create(scope, coroutines.context.Continuation.of((Continuation) completion));
        Unit unit = Unit.INSTANCE;
        updateDownloadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            o3_2.u(result);

            boolean force = this.force;
            ActionCallback dialog = this.owner;
            // Removing the dots turns "1.2.3" into 123; a version containing letters, or with too
            // many digits for an int, makes parseInt throw NumberFormatException.
            int latestint = Integer.parseInt(kotlin.text.StringsKt.replace(new JSONObject(this.buildJson.toString()).getString("base_version"), ".", "", false));
            // The JSON text is parsed a second time to get the link, and a missing key makes
            // getString throw JSONException.
            String linkToNewVersion = new JSONObject(this.buildJson.toString()).getString("download_url");
            q51.i(linkToNewVersion, "JSONObject(buildJson.toS\u2026getString(\"download_url\")");

            // The fourth and fifth arguments are fixed at false and null on this path.
            DownloadStarter.start(force, dialog, latestint, false, null, linkToNewVersion, this.activity);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    public UpdateDownloadCoroutine(boolean force, ActionCallback owner, StringBuilder buildJson, Activity activity, coroutines.context.Continuation continuation) {
        super(continuation);
        this.force = force;  this.owner = owner;  this.buildJson = buildJson;  this.activity = activity;
    }

    public UpdateDownloadCoroutine(boolean force, ActionCallback owner, StringBuilder buildJson, Activity activity) {
        this(force, owner, buildJson, activity, null);
    }

    /** Runs the body at once on the calling thread (VersionFetcher calls it on the main dispatcher). */
    public final Object run() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final coroutines.context.Continuation create(Object scope, coroutines.context.Continuation continuation) {
        return new UpdateDownloadCoroutine(this.force, this.owner, this.buildJson, this.activity, continuation);
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown without a throws clause; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
