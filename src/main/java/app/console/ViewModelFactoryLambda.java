/*
 * Zero-argument Kotlin lambda that supplies the ViewModelProvider.Factory for a view model. It
 * prefers the default factory of the lazily resolved owner and falls back to the fragment's own
 * default factory. Both type branches run the same steps.
 */
package app.console;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lazy.LazyValue;

public final class ViewModelFactoryLambda extends Lambda implements Function0 {
    /**
     * 0 and every other value give the same result.
     */
    public final int type;
    public final Fragment fragment;
    /**
     * Passed to d_2.b each time getDefaultFactory runs.
     */
    public final LazyValue owner;

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return getDefaultFactory();
            default:
                return getDefaultFactory();
        }
    }

    public final ViewModelProvider.Factory getDefaultFactory() {
        int type = this.type;
        Fragment fragment = this.fragment;
        HasDefaultViewModelProviderFactory factoryOwner = null;
        LazyValue owner = this.owner;
        switch (type) {
            case 0:
                {
                    ViewModelStoreOwner storeOwner = com.bumptech.glide.d_2.b(owner);
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                    }
                    ViewModelProvider.Factory defaultFactory;
                    // The fallback applies in two cases: the owner is not a
                    // HasDefaultViewModelProviderFactory, or its
                    // getDefaultViewModelProviderFactory returns null. Only when neither holds is
                    // the owner's factory returned.
                    if (factoryOwner == null || (defaultFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                        defaultFactory = fragment.getDefaultViewModelProviderFactory();
                    }
                    return defaultFactory;
                }
            default:
                {
                    ViewModelStoreOwner storeOwner = com.bumptech.glide.d_2.b(owner);
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                    }
                    ViewModelProvider.Factory defaultFactory;
                    if (factoryOwner == null || (defaultFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                        defaultFactory = fragment.getDefaultViewModelProviderFactory();
                    }
                    return defaultFactory;
                }
        }
    }

    public ViewModelFactoryLambda(Fragment fragment, LazyValue owner, int type) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.type = type;
        this.fragment = fragment;
        this.owner = owner;
    }
}
