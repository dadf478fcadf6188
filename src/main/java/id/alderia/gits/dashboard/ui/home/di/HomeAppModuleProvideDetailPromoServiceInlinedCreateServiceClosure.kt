package id.alderia.gits.dashboard.ui.home.di

import kotlinx.serialization.json.JsonBuilder

// Json configuration used when creating the detail promo service.
object HomeAppModuleProvideDetailPromoServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
    /**
     * Unknown keys are ignored and malformed values fall back to defaults, so server changes don't
     * fail decoding.
     */
    override fun invoke(json: JsonBuilder) = json.run {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = true
        coerceInputValues = true
        explicitNulls = false
    }
}
