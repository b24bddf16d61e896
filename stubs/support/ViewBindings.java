/*
 * Alias the code calls: androidx.viewbinding.ViewBindings.findChildViewById (as findView) and Kotlin's
 * lazy(LazyThreadSafetyMode.NONE, initializer) (as lazy), as fragment-ktx's viewModels() uses it.
 */
package support;

import android.view.View;
import core.LazyValue;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class ViewBindings {
    private ViewBindings() {
    }

    public static View findView(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static LazyValue lazy(Function0 initializer) {
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
        return new LazyValue() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
