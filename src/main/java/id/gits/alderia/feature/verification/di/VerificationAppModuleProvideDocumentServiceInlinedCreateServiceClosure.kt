/*
 * Configures the kotlinx Json used for the document service: it writes default values, drops null
 * fields, and accepts unknown keys, lenient syntax and coerced invalid values.
 */
package id.gits.alderia.feature.verification.di

import kotlinx.serialization.json.JsonBuilder

object VerificationAppModuleProvideDocumentServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {

    // Json configuration used when creating the document service
    override fun invoke(jsonBuilder: JsonBuilder) = with(jsonBuilder) {
        encodeDefaults = true
        explicitNulls = false
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
    }
}
