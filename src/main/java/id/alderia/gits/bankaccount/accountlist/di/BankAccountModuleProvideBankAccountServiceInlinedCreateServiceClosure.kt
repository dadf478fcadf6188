/*
 * Configures a kotlinx JSON builder for tolerant decoding: unknown keys are skipped, nulls for
 * non-null properties and unknown enum values fall back to defaults, defaults are written and null
 * properties are left out.
 */
package id.alderia.gits.bankaccount.accountlist.di

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.JsonBuilder

class BankAccountModuleProvideBankAccountServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
    @OptIn(ExperimentalSerializationApi::class)
    override fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
        json.coerceInputValues = true
        json.isLenient = true
        json.encodeDefaults = true
        json.explicitNulls = false
    }

    companion object {
        @JvmField
        val INSTANCE = BankAccountModuleProvideBankAccountServiceInlinedCreateServiceClosure()
    }
}
