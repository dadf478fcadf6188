/*
 * Sets the same forgiving JSON options as the country code closure: lenient parsing, ignored
 * unknown keys and coerced inputs.
 */
package id.alderia.gits.authentication.ui.changeemailverification.di

import kotlinx.serialization.json.JsonBuilder

/**
 * Json configuration used when creating the profile service.
 */
object ChangeEmailVerificationAppModuleProvideProfileServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        // With explicitNulls set to false, missing nullable fields decode as null and null values
        // are not written.
        builder.apply {
            isLenient = true
            ignoreUnknownKeys = true
            coerceInputValues = true
            encodeDefaults = true
            explicitNulls = false
        }
    }
}
