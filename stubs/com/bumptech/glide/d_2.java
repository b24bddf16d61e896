/* Alias the code calls in many places: coroutine launch, withContext and fragment-ktx's view-model lazy under short names. */
package com.bumptech.glide;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class d_2 {
    /** scope.launch(context) { block }; bit 1 of the mask leaves the context at its default. */
    public static Job A(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext used = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, used, CoroutineStart.DEFAULT, block);
    }

    /** withContext(context) { block } */
    public static Object J(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** The owner a lazy owner producer gives. */
    public static ViewModelStoreOwner b(Lazy owner) {
        return (ViewModelStoreOwner) owner.getValue();
    }

    /** fragment-ktx createViewModelLazy. */
    public static Lazy p(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    /**
     * The one-argument suspend function app.plugins.ui.SuspendResultWrapper (no caller) resumes. Its body
     * is not in the tree, so this stand-in only refuses.
     */
    public static Object a(Object argument, Continuation continuation) {
        throw new UnsupportedOperationException("the suspend function SuspendResultWrapper resumes is not in the tree");
    }
}
