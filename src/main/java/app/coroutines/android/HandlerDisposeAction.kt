/*
 * Cancellation callback that removes the pending dispatch task from the dispatcher's Handler
 * queue, whatever the cause.
 */
package app.coroutines.android

internal class HandlerDisposeAction(
    private val handlerDispatcher: HandlerDispatcher,
    private val task: HandlerDispatchTask
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        handlerDispatcher.handler.removeCallbacks(task)
    }
}
