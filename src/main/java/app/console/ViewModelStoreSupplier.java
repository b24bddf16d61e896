/*
 * Supplies a ViewModelStore on demand: for either kind it passes its LazyValue to d_2.b and
 * returns the store of the result.
 */
package app.console;

import androidx.lifecycle.ViewModelStore;

import com.google.android.gms.internal.ads.q51;

import functions.ValueSupplier;
import lazy.LazyValue;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda<Object> implements ValueSupplier {
    public final int kind;
    public final LazyValue owner;

    public ViewModelStoreSupplier(LazyValue viewModelOwner, int i) {
        // Arity 0 tells Kotlin's Lambda base that this is a no-argument function.
        super(0);
        this.kind = i;
        this.owner = viewModelOwner;
    }

    public final ViewModelStore getViewModelStore() {
        int i = this.kind;
        LazyValue viewModelOwner = this.owner;
        switch (i) {
            case 0: {
                // The store is looked up again on each call rather than kept in a field.
                ViewModelStore store = com.bumptech.glide.d_2.b(viewModelOwner).getViewModelStore();
                q51.i(store, "owner.viewModelStore");
                return store;
            }
            default: {
                ViewModelStore store = com.bumptech.glide.d_2.b(viewModelOwner).getViewModelStore();
                q51.i(store, "owner.viewModelStore");
                return store;
            }
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return getViewModelStore();
            default:
                return getViewModelStore();
        }
    }
}
