package id.gits.gitsmvvmkotlin.ui.splash.di

import kotlinx.serialization.json.JsonBuilder

// Configures the Json builder used by the created API service
object SplashAppModuleProvideApiServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
    /**
     * Mutates the given builder in place: a, c, h and d set true, b set false.
     */
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.encodeDefaults = true
        jsonBuilder.explicitNulls = false
        jsonBuilder.ignoreUnknownKeys = true
        jsonBuilder.coerceInputValues = true
        jsonBuilder.isLenient = true
    }
}
