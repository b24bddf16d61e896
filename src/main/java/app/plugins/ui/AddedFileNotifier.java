/*
 * Shows a three-second snackbar on the categories fragment with the added-file text followed by
 * the value in the shared file reference. c builds a fresh notifier through a for the given
 * continuation, runs g on it and returns Unit.
 */
package app.plugins.ui;

import com.google.android.gms.internal.ads.q51;
import com.google.android.gms.internal.measurement.o3_2;
import com.peltavik.pmmpplugins.R;

import bindings.PluginCategoriesBinding;

public final class AddedFileNotifier extends l9.f_2 implements q9.p_2 {
    public final PluginCategoriesFragment fragment;
    /**
     * A shared mutable holder; element is read only when g runs, so a value set after construction
     * is the one the snackbar shows.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef file;

    public AddedFileNotifier(PluginCategoriesFragment fragment, kotlin.jvm.internal.Ref.ObjectRef file, j9.e_2 continuation) {
        super(continuation);
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public final j9.e_2 a(Object value, j9.e_2 continuation) {
        return new AddedFileNotifier(fragment, file, continuation);
    }

    @Override
    public final Object c(Object value, Object obj) {
        AddedFileNotifier notifier = (AddedFileNotifier) a((kotlinx.coroutines.CoroutineScope) value, (j9.e_2) obj);
        Object unit = kotlin.Unit.INSTANCE;
        notifier.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object value) {
        o3_2.u(value);
        PluginCategoriesFragment fragment0 = this.fragment;
        PluginCategoriesBinding binding = fragment0.pluginsBinding;
        // Without a binding there is no view to anchor the snackbar, so g stops here by throwing
        // instead of returning Unit.
        if (binding == null) {
            q51.y("pluginsBinding");
            throw null;
        }
        com.google.android.material.snackbar.Snackbar.make(binding.a(), fragment0.p(R.string.addedfile) + " " + file.element, 3000).show();
        return kotlin.Unit.INSTANCE;
    }
}
