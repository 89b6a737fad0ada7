/*
 * Lazily builds one instance per holder, using the constructor (ApiClient by default) with the
 * argument of the first getInstance2 call; later arguments are ignored.
 */
package com.bravania.wl.network

import app.network2.ApiClient

@Suppress("UNCHECKED_CAST")
open class SingletonHolder<T: Any, A>(
    constructor: ((A) -> T) = ::ApiClient as (A) -> T
) {

    /**
     * Volatile lets the unlocked first read see a value published inside the lock.
     */
    @Volatile
    private var value: T? = null
    private var initializer: ((A) -> T)? = constructor

    // Double-checked lazy creation; the initializer is released once the value exists
    fun getInstance2(arg: A): T = value ?: synchronized(this) {
        value ?: run {
            val i = initializer!!
            i(arg).also {
                value = it
                initializer = null
            }
        }
    }
}
