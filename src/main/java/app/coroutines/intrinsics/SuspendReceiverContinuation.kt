/*
 * Visible only within this file, it calls block on receiver and returns its result.
 */
package app.coroutines.intrinsics

@Suppress("unused")
private suspend fun <R, T> suspendReceiver(receiver: R, block: suspend R.() -> T): T =
    receiver.block()
