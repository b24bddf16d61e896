/* Alias the code calls: androidx.viewbinding.ViewBindings under another name. */
package coroutines;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import lazy.LazyValue;

public final class Helpers {
    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Kotlin's lazy(LazyThreadSafetyMode.NONE, initializer), as fragment-ktx's viewModels() uses it. */
    public static LazyValue lazy(Function0 initializer) {
        return LazyValue.of(LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer));
    }
}
