/*
 * Implements Lazy by building a ViewModelProvider from the supplied store, factory and extras on
 * the first read of value, then keeping the result in cached so that later reads skip all three
 * producers.
 */
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** Creates the view model on first access and caches it afterwards. */
class ViewModelLazy<VM : ViewModel> @JvmOverloads constructor(
    private val viewModelClass: KClass<VM>,
    private val storeSupplier: () -> ViewModelStore,
    private val factoryProducer: () -> ViewModelProvider.Factory,
    private val extrasProducer: () -> CreationExtras = { CreationExtras.Empty },
) : Lazy<VM> {
    private var cached: VM? = null

    override val value: VM
        get() = cached ?: run {
            val factory = factoryProducer()
            val store = storeSupplier()
            ViewModelProvider(
                store,
                factory,
                extrasProducer.invoke()
            )[viewModelClass.java]
        }.also {
            cached = it
        }

    // Only the value getter writes cached, so this turns true after the first read.
    override fun isInitialized(): Boolean = cached != null
}
