/*
 * Defines one shared X_2 instance named "protected_and_package" with the exported flag true,
 * overriding b, a and c with fixed results.
 */
package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.W_2
import kotlin.reflect.jvm.internal.impl.descriptors.X_2

class ProtectedAndPackageVisibility internal constructor(name: String, isExported: Boolean) :
    X_2(name, isExported) {
    override fun b(): String {
        return "protected/*protected and package*/"
    }

    /**
     * Unlike PackageVisibility, this uses equals for the self check and returns null for
     * W_2.b_2.c; it returns 1 for W_2.e_2.c or W_2.f_2.c and -1 otherwise.
     */
    override fun a(visibility: X_2): Int? {
        return if (this.equals(visibility)) {
            0
        } else if (visibility === W_2.b_2.c) {
            null
        } else if (visibility === W_2.e_2.c || visibility === W_2.f_2.c) {
            1
        } else -1
    }

    override fun c(): X_2 {
        return W_2.g_2.c
    }

    companion object {
        @JvmField
        val PROTECTED_AND_PACKAGE_VISIBILITY = ProtectedAndPackageVisibility("protected_and_package", true)
    }
}
