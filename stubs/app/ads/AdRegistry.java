/* Stand-in type for a library internal, only so the library roles merged into app.util.TypedWrapper compile: the Mobile Ads SDK's ad request builder state (network extras, test device ids). */
package app.ads;

import android.os.Bundle;
import java.util.HashSet;
import java.util.Set;

public class AdRegistry {
    public final Bundle networkExtras = new Bundle();
    public final Set<String> testDeviceIds = new HashSet<>();
}
