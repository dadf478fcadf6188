package id.alderia.gits.dashboard.ui.home.di

import kotlinx.serialization.json.JsonBuilder

// Json configuration used when creating the Google API service.
object HomeAppModuleProvideGoogleApiServiceInlinedCreateGoogleServiceClosure : (JsonBuilder) -> Unit {
    /**
     * Unknown keys are ignored; explicitNulls false leaves null properties out of encoded
     * requests.
     */
    override fun invoke(json: JsonBuilder) = json.run {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = true
        coerceInputValues = true
        explicitNulls = false
    }
}
