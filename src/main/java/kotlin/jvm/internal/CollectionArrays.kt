/*
 * Copies a collection's elements into an array. The reported size serves only as the starting
 * capacity, and the array grows or is trimmed during iteration, so a collection whose size changes
 * while it is copied still yields exactly the elements that were seen.
 */
package kotlin.jvm.internal

object CollectionArrays {
    val EMPTY: Array<Any?> = arrayOf()

    fun toArray(collection: Collection<*>) : Array<Any?> {
        val expectedSize = collection.size
        // A size of zero returns the one shared empty array rather than a new instance.
        if (expectedSize == 0) return EMPTY

        val iterator = collection.iterator()
        if (!iterator.hasNext()) return EMPTY
        var a : Array<Any?> = arrayOfNulls(expectedSize)

        var idx = 0
        while (true) {
            a[idx++] = iterator.next()
            if (idx >= a.size) {
                if (!iterator.hasNext()) return a
                // Grows the array by about half: with idx 10 the new size is (31 ushr 1) = 15. If
                // the computed size doesn't exceed idx, the capacity is capped at Int.MAX_VALUE -
                // 2, and an OutOfMemoryError is thrown once that cap is already reached.
                val newSize = (idx * 3 + 1).ushr(1)
                val grown : Int
                if (newSize <= idx) {
                    if (idx >= Int.MAX_VALUE - 2) throw java.lang.OutOfMemoryError()
                    grown = Int.MAX_VALUE - 2
                } else grown = newSize
                a = a.copyOf(grown)
            } else if (!iterator.hasNext()) {
                // Fewer elements arrived than the reported size, so the array is trimmed to the
                // count.
                return a.copyOf(idx)
            }
        }
    }

    fun toArray(collection: Collection<*>, array: Array<Any?>) : Array<Any?> {
        val expectedSize = collection.size
        var a = array

        if (expectedSize == 0) {
            // For an empty collection, the caller's array is returned with null in its first slot.
            if (a.size > 0) a[0] = null
            return a
        }

        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var expectedSize = expectedSize
            var result : Array<Any?>
            if (expectedSize <= a.size) {
                result = a
            } else {
                // The given array is too small, so a new array of its component type is created
                // reflectively.
                result = java.lang.reflect.Array.newInstance(a.javaClass.componentType, expectedSize) as Array<Any?>
            }

            var idx = 0
            while (true) {
                result[idx++] = iterator.next()

                if (idx >= result.size) {
                    if (!iterator.hasNext()) {
                        return result.also { a = it /* Puts result in expected return variable */ }
                    }
                    expectedSize = (idx * 3 + 1).ushr(1)
                    val grown : Int
                    if (expectedSize <= idx) {
                        if (idx >= Int.MAX_VALUE - 2) throw java.lang.OutOfMemoryError()
                        grown = Int.MAX_VALUE - 2
                    } else grown = expectedSize
                    result = result.copyOf(grown)
                } else if (!iterator.hasNext()) {
                    return if (result == a) {
                        // The given array was big enough and was filled in place; mark the end of the elements
                        a[idx] = null // null terminator
                        a
                    } else {
                        result.copyOf(idx)
                    }
                }
            }
        }

        // Reached when the size was nonzero but the iterator yielded nothing.
        if (a.size > 0) a[0] = null
        return a
    }
}
