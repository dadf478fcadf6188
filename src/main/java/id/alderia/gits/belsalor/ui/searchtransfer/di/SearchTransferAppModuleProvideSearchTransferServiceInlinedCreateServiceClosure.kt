/*
 * Given a JsonBuilder, enables pretty printing, lenient input, structured map keys and skipping of
 * unknown keys.
 */
package id.alderia.gits.belsalor.ui.searchtransfer.di

import kotlinx.serialization.json.JsonBuilder

object SearchTransferAppModuleProvideSearchTransferServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.run {
            prettyPrint = true
            ignoreUnknownKeys = true
            isLenient = true
            allowStructuredMapKeys = true
            // Input values are not coerced, so a bad value for a non-null property makes decoding
            // throw.
            coerceInputValues = false
        }
    }
}
