/*
 * Stand-in for the Mobile Ads SDK (not served here): the AdRequest the code builds from its request builder
 * (app.util.TypedWrapper kind 27). Like every ads stand-in it carries nothing; no ad is ever requested.
 */
package adload;

import app.util.TypedWrapper;
import com.google.android.gms.ads.AdRequest;

public class AdLoadCallbackAdapter extends AdRequest {
    public final TypedWrapper builder;

    public AdLoadCallbackAdapter(TypedWrapper builder) {
        super(new AdRequest.Builder());
        this.builder = builder;
    }
}
