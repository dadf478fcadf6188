/*
 * Receiver context that, unlike ClassReceiverContext, forwards its optional typeProvider to the
 * base class. It exposes the descriptor under a narrower type.
 */
package app.receiver

import app.name.Name
import kotlin.reflect.jvm.internal.impl.descriptors.impl.o_2
import kotlin.reflect.jvm.internal.impl.types.v_2

class FunctionReceiverContext(
    descriptor: kotlin.reflect.jvm.internal.impl.descriptors.a_2?,
    type: v_2,
    private val contextValue: Name?,
    typeProvider: TypeProvider?) : com.moengage.inapp.internal.engine.a_2(type, typeProvider), ReceiverContext {
    /**
     * Kotlin's cast keeps null as null but throws ClassCastException if a non-null descriptor is
     * not an o_2.
     */
    val functionDescriptor: o_2? = descriptor as o_2?

    override fun getContextValue(): Name? = contextValue

    /**
     * Prints only the cast descriptor, not the type or context value.
     */
    override fun toString(): String = "Cxt { ${functionDescriptor} }"

}
