/*
 * Sets tolerant kotlinx.serialization Json options, accepting unknown keys, lenient syntax and
 * coercible bad values.
 */
package id.alderia.gits.authentication.ui.emailverification.di

import kotlinx.serialization.json.JsonBuilder

object EmailVerificationAppModuleProvideEmailVerificationServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {

    override fun invoke(configure: JsonBuilder) = with(configure) {
        ignoreUnknownKeys = true
        coerceInputValues = true
        isLenient = true
        encodeDefaults = true
        // Encoding writes default values but omits nulls.
        explicitNulls = false
    }
}
