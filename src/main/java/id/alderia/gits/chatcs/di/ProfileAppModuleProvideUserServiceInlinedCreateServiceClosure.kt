package id.alderia.gits.chatcs.di

import kotlinx.serialization.json.JsonBuilder

// Json builder settings used when creating the user service
object ProfileAppModuleProvideUserServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
    /**
     * These builder flags apply to every service created with this closure; b is the only one
     * turned off.
     */
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.coerceInputValues = true
        builder.isLenient = true
        builder.encodeDefaults = true
        builder.explicitNulls = false
    }
}
