package app.descriptor.hooks

import kotlin.reflect.jvm.internal.impl.descriptors.J_2
import kotlin.reflect.jvm.internal.impl.descriptors.c_2
import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.types.v_2
import names.Name

/**
 * Provides class members of a class descriptor when they are needed
 */
interface ClassMembersProvider {
    /**
     * @return constructors given class contains
     */
    fun getConstructors(classDescriptor: d_2): Collection<c_2>

    /**
     * @return supertypes given class has
     */
    fun getSupertypes(classDescriptor: d_2): Collection<v_2>

    /**
     * @return nested class names given class has
     */
    fun getNestedClassNames(classDescriptor: d_2): Collection<Name>

    /**
     * @return members of given class with given name
     */
    fun getContributedVariables(name: Name, classDescriptor: d_2): Collection<J_2>

    /**
     * Empty members provider: does not provide any members
     */
    object EmptyMembersProvider : ClassMembersProvider {
        // Every method returns an empty list, never null, so callers can iterate without checks
        // and a class gets no constructors, supertypes, nested classes or variables.
        override fun getConstructors(classDescriptor: d_2): Collection<c_2> = emptyList()

        override fun getSupertypes(classDescriptor: d_2): Collection<v_2> = emptyList()

        override fun getNestedClassNames(classDescriptor: d_2): Collection<Name> = emptyList()

        // Returns nothing for any name, so lookups by name on a class using this provider always
        // come back empty.
        override fun getContributedVariables(name: Name, classDescriptor: d_2): Collection<J_2> = emptyList()
    }
}
