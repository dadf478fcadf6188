/*
 * Overrides g so that only b_2 keys produce a result, derived from the key's b().
 */
package app.types.capture

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.b_2
import kotlin.reflect.jvm.internal.impl.types.O_2
import kotlin.reflect.jvm.internal.impl.types.Q_2
import kotlin.reflect.jvm.internal.impl.types.T_2
import kotlin.reflect.jvm.internal.impl.types.V_2
import kotlin.reflect.jvm.internal.impl.types.Variance

class CapturedTypeSubstitutor : Q_2() {
    override fun g(key: O_2): T_2? {
        val captured = key as? b_2 ?: return null
        // When b().d() is true, b().a() is wrapped in V_2 with OUT_VARIANCE; otherwise b() itself
        // is returned, and non-b_2 keys give null.
        return if (captured.b().d()) {
            V_2(captured.b().a(), Variance.OUT_VARIANCE)
        } else {
            captured.b()
        }
    }
}
