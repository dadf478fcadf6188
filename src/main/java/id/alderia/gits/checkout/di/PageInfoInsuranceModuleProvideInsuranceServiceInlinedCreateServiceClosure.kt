/*
 * Configures the given Json builder leniently: unknown keys are skipped, invalid values fall back
 * to defaults, defaults are encoded and nulls are not written.
 */
package id.alderia.gits.checkout.di

import kotlinx.serialization.json.JsonBuilder

object PageInfoInsuranceModuleProvideInsuranceServiceInlinedCreateServiceClosure : Function1<JsonBuilder, Unit> {
    override fun invoke(option: JsonBuilder) {
        option.run {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = true
            coerceInputValues = true
            explicitNulls = false
        }
    }
}
