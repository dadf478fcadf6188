package app.descriptor.hooks

import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.i_2

/**
 * Filters deserialized members of a class based on given criteria
 */
interface ClassFilter {
    /**
     * @return whether given [member] should be added to the deserialized class [classDescriptor]
     */
    fun accept(classDescriptor: d_2, member: i_2): Boolean

    /**
     * Rejects members that carry the annotation given by [ExcludedAnnotations.marker]
     */
    object AnnotationFilter : ClassFilter {
        override fun accept(classDescriptor: d_2, member: i_2): Boolean {
            // A member is kept only when its annotations lack the marker; a member with no
            // annotations is always kept.
            return !member.annotations.Q(ExcludedAnnotations.marker)
        }
    }

    /**
     * Accepts everything.
     */
    object AcceptAllFilter : ClassFilter {
        /**
         * Used where no filtering is wanted: every member of every class is kept.
         */
        override fun accept(classDescriptor: d_2, member: i_2): Boolean {
            return true
        }
    }
}
