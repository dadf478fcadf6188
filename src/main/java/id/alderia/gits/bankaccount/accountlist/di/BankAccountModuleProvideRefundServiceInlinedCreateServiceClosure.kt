/*
 * Applies the same tolerant JSON settings as the bank account closure, shared through the single
 * INSTANCE field.
 */
package id.alderia.gits.bankaccount.accountlist.di

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.JsonBuilder

class BankAccountModuleProvideRefundServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
    @OptIn(ExperimentalSerializationApi::class)
    override fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
        json.coerceInputValues = true
        json.isLenient = true
        json.encodeDefaults = true
        // With explicitNulls off, null properties are omitted when encoding and absent nullable
        // fields decode as null.
        json.explicitNulls = false
    }

    companion object {
        @JvmField
        val INSTANCE = BankAccountModuleProvideRefundServiceInlinedCreateServiceClosure()
    }
}
