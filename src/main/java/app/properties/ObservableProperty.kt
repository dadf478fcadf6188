/*
 * Base for delegated properties that gives subclasses one hook before each write and another after
 * it, with the old and new values.
 */
package app.properties

import kotlin.reflect.KProperty

abstract class ObservableProperty<V>(initialValue: V) {
    var value = initialValue

    operator fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): V = value

    operator fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: V,
    ) {
        // The old value is captured first so afterChange receives it. beforeChange runs while
        // value still holds the old one and cannot stop the write.
        val oldValue = this.value
        beforeChange(property)
        this.value = value
        afterChange(property, oldValue, value)
    }

    open fun beforeChange(property: KProperty<*>) {}

    open fun afterChange(
        property: KProperty<*>,
        oldValue: V,
        newValue: V,
    ) {}

    final override fun toString(): String = "ObservableProperty(value=$value)"
}
