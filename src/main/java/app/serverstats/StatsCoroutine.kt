package app.serverstats

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The port check's launch block (ClickDispatcher hands it to d_2.A): runs ServerStatusLauncher for the
 * stats screen. It is a plain (scope, continuation) function so that Kotlin callers can pass it as one.
 */
class StatsCoroutine(
    private val fragment: StatsFragment,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { ServerStatusLauncher(fragment).invokeSuspend() }.startCoroutineUninterceptedOrReturn(completion)
}
