/*
 * Turns on lenient parsing, skipping of unknown keys, structured map keys and pretty printing in
 * the JsonBuilder it is given.
 */
package id.alderia.gits.belsalor.ui.searchtransfer.di

import kotlinx.serialization.json.JsonBuilder

object SearchTransferAppModuleProvideGoogleApiServiceInlinedCreateGoogleServiceClosure : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.run {
            prettyPrint = true
            ignoreUnknownKeys = true
            isLenient = true
            allowStructuredMapKeys = true
            // Because this is false, a null or unknown enum value for a non-null property fails
            // decoding rather than falling back to the default.
            coerceInputValues = false
        }
    }
}
