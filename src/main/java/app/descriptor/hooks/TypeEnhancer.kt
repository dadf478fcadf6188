package app.descriptor.hooks

import kotlin.reflect.jvm.internal.impl.types.A_2
import names.TypeOrigin

/**
 * Transforms a computed type.
 */
interface TypeEnhancer {
    /**
     * Receives the type already computed for the annotated origin and returns the type to use in
     * its place.
     */
    fun enhance(annotated: TypeOrigin, computedType: A_2): A_2

    /**
     * Does not modify the type
     */
    object IdentityTypeEnhancer : TypeEnhancer {
        /**
         * Returns the computed type unchanged, for callers that need an enhancer but no
         * transformation.
         */
        override fun enhance(annotated: TypeOrigin, computedType: A_2): A_2 {
            return computedType
        }
    }
}
