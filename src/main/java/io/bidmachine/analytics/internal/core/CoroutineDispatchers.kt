/*
 * Holds the coroutine dispatchers the SDK runs work on, each built by its provider function on
 * first access and then reused. The shared instance wires the providers to the standard Main, IO
 * and Default dispatchers, and other providers can be passed to the constructor instead.
 */
package io.bidmachine.analytics.internal.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Container for coroutine dispatchers used across the SDK.
 */
internal class CoroutineDispatchers(
    private val mainProvider: () -> CoroutineDispatcher,
    private val ioProvider: () -> CoroutineDispatcher,
    private val defaultProvider: () -> CoroutineDispatcher,
) {

    private val main by lazy { mainProvider() }
    private val ioDispatcher by lazy { ioProvider() }
    private val defaultDispatcher by lazy { defaultProvider() }

    val default: CoroutineDispatcher
        get() = defaultDispatcher

    val io: CoroutineDispatcher
        get() = ioDispatcher

    companion object {
        /** Returns the shared CoroutineDispatchers instance */
        val instance: CoroutineDispatchers = CoroutineDispatchers(
            { Dispatchers.Main },
            { Dispatchers.IO },
            { Dispatchers.Default }
        )
    }
}
