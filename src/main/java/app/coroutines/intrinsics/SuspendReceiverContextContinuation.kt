/*
 * Inline helper that calls block with receiver as this, returning its result.
 */
package app.coroutines.intrinsics

@Suppress("unused")
internal suspend inline fun <R, T> suspendReceiverInContext(receiver: R, block: suspend R.() -> T): T =
    receiver.block()
