/*
 * Applies the same Json settings as the other builder closures: pretty, lenient, ignoring unknown
 * keys, allowing structured map keys.
 */
package id.alderia.gits.belsalor.ui.searchtransfer.di

import kotlinx.serialization.json.JsonBuilder

object SearchTransferAppModuleProvideTakeALookServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.run {
            prettyPrint = true
            ignoreUnknownKeys = true
            isLenient = true
            allowStructuredMapKeys = true
            // With coercion off, a null given for a non-null field is a decoding error.
            coerceInputValues = false
        }
    }
}
