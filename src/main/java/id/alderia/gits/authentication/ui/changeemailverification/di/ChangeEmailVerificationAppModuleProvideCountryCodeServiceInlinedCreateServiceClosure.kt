/*
 * Supplies a JsonBuilder block that makes kotlinx.serialization forgiving when it reads and
 * compact when it writes.
 */
package id.alderia.gits.authentication.ui.changeemailverification.di

import kotlinx.serialization.json.JsonBuilder

/**
 * Json configuration used when creating the country code service.
 */
object ChangeEmailVerificationAppModuleProvideCountryCodeServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        // Unknown keys are skipped, and null or unknown enum inputs fall back to property
        // defaults. Defaults are encoded and null properties are omitted.
        builder.apply {
            isLenient = true
            ignoreUnknownKeys = true
            coerceInputValues = true
            encodeDefaults = true
            explicitNulls = false
        }
    }
}
