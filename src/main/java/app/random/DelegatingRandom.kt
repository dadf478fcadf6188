/*
 * Adapts a java.util.Random, which subclasses supply through the abstract random property, to
 * Kotlin's Random API by forwarding each call to it.
 */
package app.random

import kotlin.random.Random

abstract class DelegatingRandom : Random() {

    abstract val random: java.util.Random

    // Upper bitCount bits of a random int; 0 when bitCount is 0
    override fun nextBits(bitCount: Int): Int =
        random.nextInt().ushr(32.minus(bitCount)).and(0.minus(bitCount).shr(31))

    override fun nextBoolean(): Boolean = random.nextBoolean()

    /**
     * Fills the given array in place and returns that same array.
     */
    override fun nextBytes(array: ByteArray): ByteArray {
        random.nextBytes(array)
        return array
    }

    override fun nextDouble(): Double = random.nextDouble()

    override fun nextFloat(): Float = random.nextFloat()

    override fun nextInt(): Int = random.nextInt()

    override fun nextInt(until: Int): Int = random.nextInt(until)

    override fun nextLong(): Long = random.nextLong()
}
