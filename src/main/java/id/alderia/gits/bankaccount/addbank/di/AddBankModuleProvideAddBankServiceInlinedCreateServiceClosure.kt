/*
 * Configures a kotlinx.serialization JsonBuilder so decoding tolerates unknown keys, lenient
 * syntax and invalid values.
 */
package id.alderia.gits.bankaccount.addbank.di

import kotlinx.serialization.json.JsonBuilder

// Json builder settings applied when creating the add-bank service
object AddBankModuleProvideAddBankServiceInlinedCreateServiceClosure: Function1<JsonBuilder, Unit> {
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.ignoreUnknownKeys = true
        // Null or unknown values for fields with defaults fall back to those defaults.
        jsonBuilder.coerceInputValues = true
        jsonBuilder.isLenient = true
        jsonBuilder.encodeDefaults = true
        jsonBuilder.explicitNulls = false
    }

}
