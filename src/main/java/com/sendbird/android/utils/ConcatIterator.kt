/*
 * Presents two collections as one lazy iterable, yielding every element of first and then of
 * second.
 */
package com.sendbird.android.utils

internal class ConcatIterable(private val first: Collection<*>, private val second: Collection<*>) :
    Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = iterator {
        yieldAll(first)
        yieldAll(second)
    }
}
