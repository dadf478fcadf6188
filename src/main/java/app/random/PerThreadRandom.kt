/*
 * Gives each thread its own java.util.Random, created the first time that thread uses it.
 */
package app.random

class PerThreadRandom : DelegatingRandom() {

    private class RandomThreadLocal : ThreadLocal<java.util.Random>() {
        override fun initialValue(): java.util.Random = java.util.Random()
    }

    private val threadLocal = RandomThreadLocal()

    override val random: java.util.Random
        get() = threadLocal.get()
}
