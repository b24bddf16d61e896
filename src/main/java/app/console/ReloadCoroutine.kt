package app.console

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Only calls saveProperties; anything it throws propagates to the caller.
 */
internal suspend fun PropertiesEditorFragment.reloadCoroutine() {
    saveProperties()
}

/** Kotlin's form of the Java PropertiesEditorFragment.saveProperties(fragment, continuation). */
internal suspend fun PropertiesEditorFragment.saveProperties(): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> PropertiesEditorFragment.saveProperties(this, continuation) }

/** The block ToggleListener launches after the hardcore switch changes: saves the properties. */
class SaveHardcoreCoroutine(private val fragment: ServerConfigFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = (fragment as PropertiesEditorFragment).reloadCoroutine()
}
