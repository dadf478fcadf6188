/*
 * Defines one shared X_2 instance named "package" with the exported flag false, overriding b, a
 * and c with fixed results.
 */
package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.W_2
import kotlin.reflect.jvm.internal.impl.descriptors.X_2

class PackageVisibility internal constructor(name: String, isExported: Boolean) :
    X_2(name, isExported) {
    override fun b(): String {
        return "public/*package*/"
    }

    /**
     * Compares by identity: returns 0 for this instance, 1 for W_2.e_2.c or W_2.f_2.c, and -1 for
     * anything else, never null.
     */
    override fun a(visibility: X_2): Int? {
        return if (this === visibility) {
            0
        } else if (visibility === W_2.e_2.c || visibility === W_2.f_2.c) {
            1
        } else -1
    }

    override fun c(): X_2 {
        return W_2.g_2.c
    }

    companion object {
        @JvmField
        val PACKAGE_VISIBILITY = PackageVisibility("package", false)
    }
}
