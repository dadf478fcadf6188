// Stand-in for the MoEngage SDK (com.moengage:moe-android-sdk), which no registry serves.
package com.moengage.core

/** The attributes of one tracked event, in the order they were added. */
class Properties {
    val attributes = LinkedHashMap<String, Any?>()

    fun addAttribute(name: String, value: Any?): Properties = apply { attributes[name] = value }

    override fun toString(): String = attributes.toString()
}
