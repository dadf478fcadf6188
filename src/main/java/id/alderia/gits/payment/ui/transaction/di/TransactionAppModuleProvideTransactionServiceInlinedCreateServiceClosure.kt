package id.alderia.gits.payment.ui.transaction.di

import kotlinx.serialization.json.JsonBuilder

/**
 * [JsonBuilder] configuration: lenient parsing, unknown keys ignored,
 * input values coerced, defaults encoded and explicit nulls disabled.
 */
object TransactionAppModuleProvideTransactionServiceInlinedCreateServiceClosure : Function1<JsonBuilder, Unit> {
    /**
     * Mutates the receiver in place; nothing is returned.
     */
    override fun invoke(json: JsonBuilder) {
        json.apply {
            ignoreUnknownKeys = true
            coerceInputValues = true
            isLenient = true
            // Defaults are always written, but with explicitNulls off, null properties are omitted
            // from encoded output entirely.
            encodeDefaults = true
            explicitNulls = false
        }
    }
}
