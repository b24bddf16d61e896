package app.console

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Only calls saveProperties; anything it throws propagates to the caller.
 */
internal suspend fun PropertiesEditorFragment.kickCoroutine() {
    saveProperties()
}

/**
 * The block ToggleListener (pvp) launches (a suspend (CoroutineScope) -> Unit, built with a null completion as the
 * launch block): runs kickCoroutine() on the fragment.
 */
class KickCoroutine(private val fragment: ServerConfigFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = (fragment as PropertiesEditorFragment).kickCoroutine()
}
