/*
 * Reports deserialization problems by throwing: both callbacks call error, which raises
 * IllegalStateException with a message naming the descriptor, and for an incomplete hierarchy the
 * message also lists the unresolved superclass names.
 */
package reflection2

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2

object ThrowingErrorReporter : m_2 {
    override fun a(descriptor: d_2, unresolvedSuperClasses: ArrayList<String?>) {
        error("Incomplete hierarchy for class ${descriptor.name}, unresolved classes $unresolvedSuperClasses")
    }

    override fun b(descriptor: CallableMemberDescriptor) {
        error("Cannot infer visibility for $descriptor")
    }
}
