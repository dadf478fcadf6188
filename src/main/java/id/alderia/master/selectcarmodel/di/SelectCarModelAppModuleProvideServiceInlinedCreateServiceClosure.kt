package id.alderia.master.selectcarmodel.di

import kotlinx.serialization.json.JsonBuilder

/** Json builder configuration applied when the service is created. */
object SelectCarModelAppModuleProvideServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
    /**
     * A stateless object, so one instance can configure every service creation.
     */
    override fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
        json.coerceInputValues = true
        json.isLenient = true
        json.encodeDefaults = true
        json.explicitNulls = false
    }
}
