/*
 * Inlined at each call site, so block runs in the caller's coroutine.
 */
package app.coroutines.intrinsics

@Suppress("unused")
internal suspend inline fun <T> suspendBlockInContext(block: suspend () -> T): T =
    block()
