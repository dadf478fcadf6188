package id.alderia.gits.carrental.ui.policyandrules.di

import kotlinx.serialization.json.JsonBuilder

// Json configuration applied when the policy and rules service is created
object PolicyAndRulesAppModuleProvideServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
    /**
     * Turns four builder flags on and b off; all five are set on every call.
     */
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.coerceInputValues = true
        builder.isLenient = true
        builder.encodeDefaults = true
        builder.explicitNulls = false
    }
}
