package app.console

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Only calls saveProperties; anything it throws propagates to the caller.
 */
internal suspend fun PropertiesEditorFragment.clearLogCoroutine() {
    saveProperties()
}

/**
 * The block GameModeListener launches (a suspend (CoroutineScope) -> Unit, built with a null completion as the
 * launch block): runs clearLogCoroutine() on the fragment.
 */
class ClearLogCoroutine(private val fragment: ServerConfigFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = (fragment as PropertiesEditorFragment).clearLogCoroutine()
}
