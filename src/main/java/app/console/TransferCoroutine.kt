package app.console

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Only calls saveProperties; anything it throws propagates to the caller.
 */
internal suspend fun PropertiesEditorFragment.transferCoroutine() {
    saveProperties()
}

/** The block ClickHandler launches after the save button's checks pass: saves the properties. */
class SavePropertiesCoroutine(private val fragment: ServerConfigFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = (fragment as PropertiesEditorFragment).transferCoroutine()
}
