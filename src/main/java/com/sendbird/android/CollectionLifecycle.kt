/*
 * Orders lifecycle states by value, so each check compares progress. For example,
 * INITIALIZED_CACHE passes initializeStarted and initializeCache but not initializeDone, and
 * DISPOSED (-1) fails all three.
 */
package com.sendbird.android

enum class CollectionLifecycle(val value: Int) {
    DISPOSED(-1),
    CREATED(0),
    INITIALIZE_STARTED(1),
    INITIALIZED_CACHE(2),
    INITIALIZED(3);

    internal fun initializeCache() = value >= INITIALIZED_CACHE.value
    internal fun initializeDone() = this == INITIALIZED
    internal fun initializeStarted() = value >= INITIALIZE_STARTED.value
}
