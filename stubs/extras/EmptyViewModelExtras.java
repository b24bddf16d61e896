/* Alias the code reads: androidx.lifecycle.viewmodel.CreationExtras.Empty (no creation extras) under an invented name. */
package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class EmptyViewModelExtras {
    public static final CreationExtras.Empty INSTANCE = CreationExtras.Empty.INSTANCE;

    private EmptyViewModelExtras() {
    }
}
