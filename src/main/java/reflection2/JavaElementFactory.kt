/*
 * Wraps a JavaElement as a JavaElementOwner: wrap casts it to m_2, which throws ClassCastException
 * for any other type, and toString prefixes the wrapper's class name.
 */
package reflection2

import javamodel.JavaElement
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.m_2
import reflection.JavaElementOwner

object JavaElementFactory {
    fun wrap(javaElement: JavaElement): JavaElementWrapper {
        return JavaElementWrapper(javaElement as m_2)
    }

    class JavaElementWrapper(val element: m_2) : JavaElementOwner {
        override val javaElement: m_2
            get() = element

        override fun toString() : String {
            return "${this::class.java.name}: ${element.toString()}"
        }
    }
}
