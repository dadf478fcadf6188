/*
 * Configures a kotlinx.serialization Json builder so that decoding skips unknown keys, accepts
 * lenient syntax and replaces invalid values with defaults, while encoding writes default values
 * and omits null properties.
 */
package id.alderia.gits.dashboard.ui.profile.ui.settings.di

import kotlinx.serialization.json.JsonBuilder

object NotificationAppModuleProvideSettingServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit{
    override fun invoke(builder: JsonBuilder) {
        builder.apply {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = true
            coerceInputValues = true
            explicitNulls = false
        }
    }

}
