/*
 * Adapts a version fetch to a suspend function of a CoroutineScope so it can serve as a coroutine
 * block. Invoking it moves to the IO dispatcher and runs VersionFetcher with the same three
 * values.
 */
package app.files

import android.app.Activity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VersionFetchLauncher(
    private val verbose: Boolean,
    private val listener: ActionCallback,
    private val activity: Activity
) : suspend (CoroutineScope) -> Unit {
    /** The form the setup screen constructs; its continuation argument (null there) is not needed. */
    constructor(verbose: Boolean, listener: ActionCallback, activity: Activity, completion: Continuation<*>?) : this(verbose, listener, activity)

    override suspend fun invoke(scope: CoroutineScope) = launch()

    suspend fun launch() {
        // The network read inside fetch() runs on IO; only the final UI step switches back to
        // Main.
        withContext(Dispatchers.IO) {
            VersionFetcher(verbose, listener, activity).fetch()
        }
    }
}
