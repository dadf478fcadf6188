/*
 * Wraps one descriptor as both a TypeProvider and a DescriptorHolder, exposing it through
 * receiverDescriptor and classDescriptor. Equality, hashing and text are all derived from that
 * descriptor.
 */
package app.receiver

import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.types.v_2

class ClassReceiver(
    private val descriptor: d_2
) : TypeProvider, DescriptorHolder {
    val receiverDescriptor: d_2 = descriptor

    override fun getDefaultType(): v_2 = descriptor.s()

    override val classDescriptor: d_2
        get() = descriptor

    /**
     * A non-ClassReceiver yields a null rhsClass, so the result depends on
     * descriptor.equals(null).
     */
    override fun equals(other: Any?): Boolean {
        val rhsClass = (other as? ClassReceiver)?.descriptor
        return descriptor.equals(rhsClass)
    }

    /**
     * Hashes the same descriptor that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int {
        return descriptor.hashCode()
    }

    override fun toString(): String {
        return "Class{${descriptor.s()}}"
    }
}
