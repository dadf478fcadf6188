package id.alderia.gits.dashboard.ui.profile.ui.faq.di

import kotlinx.serialization.json.JsonBuilder

// Configures the Json builder used when creating the FAQ service.
object FAQAppModuleProvideFAQServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {

    /**
     * Sets four flags on and b off on the builder before the FAQ service is created.
     */
    override fun invoke(data: JsonBuilder) {
        data.ignoreUnknownKeys = true
        data.coerceInputValues = true
        data.isLenient = true
        data.encodeDefaults = true
        data.explicitNulls = false
    }
}
