/*
 * Turns a JSON array of release objects into Version entries appended to a list owned by the
 * caller. Each element must be an object with an "assets" array plus "name" and "body" strings,
 * and the numeric version comes from "tag_name" with its dots removed. It runs as a coroutine body
 * through invoke and create, or directly through the no-argument invokeSuspend. Any JSON error
 * ends the whole pass and leaves the entries already added in the list.
 */
package app.serverlist;

import com.google.android.gms.internal.ads.gv0;
import com.google.android.gms.internal.ads.q51;
import com.google.android.gms.internal.measurement.o3_2;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlinx.coroutines.CoroutineScope;
import coroutines.SuspendLambda;
import kotlin.coroutines.Continuation;
import functions.Function2;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class VersionListParser extends SuspendLambda implements Function2 {
    public final JSONArray $array;
    /**
     * Shared with the caller and only ever appended to, never cleared, so running the parser twice
     * on the same list adds every release twice.
     */
    public final List $output;
    public Object L$0;

    public VersionListParser(JSONArray array, List list, Continuation continuation) {
        super(continuation);
        $array = array;
        $output = list;
    }

    /** For a direct call from a coroutine that is already on the Default dispatcher (ServerListLoader). */
    public VersionListParser(JSONArray array, List list) {
        this(array, list, null);
    }

    public Object invokeSuspend() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((VersionListParser) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same array and list references, so results still land in the caller's
        // list; the scope passed in is kept in L$0.
        VersionListParser adsHandlerX = new VersionListParser($array, $output, continuation);
        adsHandlerX.L$0 = obj;
        return adsHandlerX;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        try {
            o3_2.u(obj);
            CoroutineScope scope = (CoroutineScope) L$0;
            JSONArray jSONArray = $array;
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {

                JSONObject jSONObject = jSONArray.getJSONObject(i);
                JSONArray jSONArray2 = jSONObject.getJSONArray("assets");
                String string = null;
                String string2 = "0";
                // With VersionListSource.firstAsset set, the first asset is used. Otherwise the second asset is used when
                // there is one. With neither, the URL stays null and the release is left out.
                if (VersionListSource.firstAsset) {
                    // With firstAsset set, an empty assets array makes getJSONObject(0) throw,
                    // which aborts the whole parse rather than skipping this release.
                    string = jSONArray2.getJSONObject(0).getString("browser_download_url");
                    string2 = jSONArray2.getJSONObject(0).getString("download_count");
                    q51.i(string2, "arr.getJSONObject(0).getString(\"download_count\")");
                } else if (jSONArray2.length() > 1) {
                    string = jSONArray2.getJSONObject(1).getString("browser_download_url");
                    string2 = jSONArray2.getJSONObject(1).getString("download_count");
                    q51.i(string2, "arr.getJSONObject(1).getString(\"download_count\")");
                }
                Object createFailure = Unit.INSTANCE;
                String string3 = jSONObject.getString("name");
                q51.i(string3, "version.getString(\"name\")");
                String string4 = jSONObject.getString("body");
                q51.i(string4, "version.getString(\"body\")");
                int i2 = 0;
                // Tag parsing is wrapped on its own so a bad tag only zeroes the version: "1.2.3"
                // becomes "123" and then 123, while "v1.2" fails parseInt and gives 0.
                try {
                    String string5 = jSONObject.getString("tag_name");
                    q51.i(string5, "version.getString(\"tag_name\")");
                    i2 = Integer.parseInt(StringsKt.replace(string5, ".", "", false));
                } catch (Throwable th2) {
                    createFailure = o3_2.d(th2);
                }
                if (gv0.a(createFailure) != null) {
                    i2 = 0;
                }
                // The skip comes after name and body are read, so a release without a chosen asset
                // still aborts the parse if either key is missing.
                if (string == null) {
                    continue;
                }
                Version version = new Version(string4, string, i2, string3, string2);

                $output.add(version);
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // The cast to T is erased at run time, so checked exceptions such as JSONException
            // pass through unchanged without being declared.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
