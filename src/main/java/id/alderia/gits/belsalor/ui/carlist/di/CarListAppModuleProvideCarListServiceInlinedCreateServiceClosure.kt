package id.alderia.gits.belsalor.ui.carlist.di

import kotlinx.serialization.json.JsonBuilder

// Configures the Json instance used when creating the car list service.
object CarListAppModuleProvideCarListServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
    /**
     * The JsonBuilder flags are set to true except b, which is set to false.
     */
    override fun invoke(json: JsonBuilder) {
        json.apply {
            ignoreUnknownKeys = true
            coerceInputValues = true
            isLenient = true
            encodeDefaults = true
            explicitNulls = false
        }
    }
}
