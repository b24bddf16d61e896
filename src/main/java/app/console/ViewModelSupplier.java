/*
 * Adapts a supplier to yield a ViewModelStoreOwner, calling the wrapped supplier each time get()
 * runs.
 */
package app.console;

import androidx.fragment.app.h1_2;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.ValueSupplier;
import kotlin.jvm.internal.Lambda;

/**
 * Both kinds behave the same. Each returns the wrapped supplier's value cast to ViewModelStoreOwner, and a value
 * of another type throws ClassCastException.
 */
public final class ViewModelSupplier extends Lambda<Object> implements ValueSupplier {
    public final int kind;
    /**
     * Typed as ValueSupplier, so the h1_2 passed to the constructor is used only through get().
     */
    public final ValueSupplier supplier;

    public ViewModelSupplier(h1_2 ownerProducer, int i) {
        super(0);
        this.kind = i;
        this.supplier = ownerProducer;
    }

    @Override
    public final Object get() {
        // No result is stored: two get() calls make two calls to the wrapped supplier, and
        // whatever it returns at that moment, null included, is returned.
        ValueSupplier supplier = this.supplier;
        int i = this.kind;
        // The kind is checked twice, yet each of the four paths runs the same cast, so kind never
        // changes the result.
        switch (i) {
            case 0: {
                ViewModelStoreOwner owner;
                switch (i) {
                    case 0:
                        owner = (ViewModelStoreOwner) supplier.get();
                        break;
                    default:
                        owner = (ViewModelStoreOwner) supplier.get();
                        break;
                }
                return owner;
            }
            default: {
                ViewModelStoreOwner owner;
                switch (i) {
                    case 0:
                        owner = (ViewModelStoreOwner) supplier.get();
                        break;
                    default:
                        owner = (ViewModelStoreOwner) supplier.get();
                        break;
                }
                return owner;
            }
        }
    }
}
