/*
 * Data class pairing an attribute name and any value with its AttributeType.
 */
package app.sdk.model

import com.moengage.core.internal.model.AttributeType

/**
 * Model class defining an Attribute Object.
 */
data class UserAttribute(
    val name: String,
    val value: Any,
    val attributeType: AttributeType
) {
    /**
     * Printed with the prefix Attribute; equality still uses all three properties.
     */
    override fun toString(): String {
        return "Attribute(name=$name, value=$value, attributeType=$attributeType)"
    }
}
