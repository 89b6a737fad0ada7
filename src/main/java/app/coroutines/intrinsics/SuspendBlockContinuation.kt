/*
 * Suspends only when block suspends, and returns block's result unchanged.
 */
package app.coroutines.intrinsics

internal suspend fun <T> suspendBlock(block: suspend () -> T): T = block()
