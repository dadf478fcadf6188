package id.alderia.gits.dashboard.ui.home.di

import kotlinx.serialization.json.JsonBuilder

// Json configuration used when creating the smart login service.
object HomeAppModuleProvideSmartLoginServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
    /**
     * encodeDefaults true sends default-valued fields, while explicitNulls false still drops
     * nulls.
     */
    override fun invoke(json: JsonBuilder) = json.run {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = true
        coerceInputValues = true
        explicitNulls = false
    }
}
