/*
 * Adds a suspending extension that only saves the properties editor's properties.
 */
package app.console

internal suspend fun PropertiesEditorFragment.banCoroutine() {
    saveProperties()
}
