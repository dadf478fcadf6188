/*
 * Sets a kotlinx JSON builder to encode polymorphic values as arrays, write nulls explicitly,
 * coerce invalid input to defaults, parse leniently and reject unknown keys.
 */
package id.alderia.gits.cart.ui.cart.di

import kotlinx.serialization.json.JsonBuilder

object CartAppModuleProvideSearchTransferServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        with(builder) {
            useArrayPolymorphism = true
            explicitNulls = true
            coerceInputValues = true
            isLenient = true
            ignoreUnknownKeys = false
        }
    }
}
