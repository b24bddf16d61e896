/*
 * Zero-argument Kotlin lambda that supplies CreationExtras for a view model, taken from the
 * defaults of the lazily resolved owner. Both type branches run the same steps, so type has no
 * effect on the result, and invoke returns whatever getDefaultExtras returns.
 */
package app.console;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lazy.LazyValue;

public final class ExtrasLambda extends Lambda implements Function0 {
    /**
     * Any int is accepted; 0 and every other value give identical results.
     */
    public final int type;
    /**
     * Passed to d_2.b each time getDefaultExtras runs.
     */
    public final LazyValue owner;

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return getDefaultExtras();
            default:
                return getDefaultExtras();
        }
    }

    public final CreationExtras getDefaultExtras() {
        int type = this.type;
        CreationExtras defaultExtras = null;
        LazyValue owner = this.owner;
        switch (type) {
            case 0:
                {
                    ViewModelStoreOwner storeOwner = com.bumptech.glide.d_2.b(owner);
                    HasDefaultViewModelProviderFactory factoryOwner;
                    // If the owner does not implement HasDefaultViewModelProviderFactory, or
                    // returns null, the result is CreationExtras.Empty.INSTANCE, so this never
                    // returns null.
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        defaultExtras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    return defaultExtras == null ? CreationExtras.Empty.INSTANCE : defaultExtras;
                }
            default:
                {
                    ViewModelStoreOwner storeOwner = com.bumptech.glide.d_2.b(owner);
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        defaultExtras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    return defaultExtras == null ? CreationExtras.Empty.INSTANCE : defaultExtras;
                }
        }
    }

    public ExtrasLambda(LazyValue owner, int type) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.type = type;
        this.owner = owner;
    }
}
