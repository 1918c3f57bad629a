/*
 * Runnable that resumes the continuation with Unit at once on the given dispatcher, without
 * dispatching it again.
 */
package app.coroutines.android

import kotlinx.coroutines.CancellableContinuation

internal class HandlerDispatchTask(
    private val continuation: CancellableContinuation<Unit>,
    private val block: HandlerDispatcher
) : Runnable {
    override fun run() = with(continuation) { block.resumeUndispatched(Unit) }
}
