package app.console;

import androidx.lifecycle.a1_2;

import com.google.android.gms.internal.ads.q51;

import functions.ValueSupplier;
import owners.ViewModelOwner;
import runtime.SupplierBase;

/**
 * Supplies the view model store taken from owner. Both kinds return the same store.
 */
public final class ViewModelStoreSupplier extends SupplierBase implements ValueSupplier {
    public final int kind;
    public final ViewModelOwner owner;

    public ViewModelStoreSupplier(ViewModelOwner viewModelOwner, int i) {
        super(0);
        this.kind = i;
        this.owner = viewModelOwner;
    }

    public final a1_2 getViewModelStore() {
        int i = this.kind;
        ViewModelOwner viewModelOwner = this.owner;
        switch (i) {
            case 0: {
                a1_2 store = com.bumptech.glide.d_2.b(viewModelOwner).g();
                q51.i(store, "owner.viewModelStore");
                return store;
            }
            default: {
                a1_2 store = com.bumptech.glide.d_2.b(viewModelOwner).g();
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
