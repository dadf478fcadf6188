/*
 * Receiver context holding a nullable descriptor and a name value. It passes type with a null
 * second argument to its base class.
 */
package app.receiver

import app.name.Name
import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.types.v_2

class ClassReceiverContext(
    val descriptor: d_2?,
    type: v_2,
    private val contextValue: Name?
) : com.moengage.inapp.internal.engine.a_2(type, null), ReceiverContext {
    /**
     * Returns the name given at construction, which may be null.
     */
    override fun getContextValue(): Name? = contextValue

    override fun toString(): String = "${a()}: Ctx { $descriptor }"
}
