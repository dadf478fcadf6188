/*
 * Interface extending K_2 that exposes an element of type m_2.
 */
package reflection;

import kotlin.reflect.jvm.internal.impl.descriptors.K_2;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.m_2;

public interface JavaElementOwner extends K_2 {
    m_2 getJavaElement();
}
