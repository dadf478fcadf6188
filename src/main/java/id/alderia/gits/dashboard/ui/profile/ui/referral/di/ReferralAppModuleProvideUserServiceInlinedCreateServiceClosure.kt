/*
 * Configures a kotlinx.serialization Json builder to accept unknown keys, lenient syntax and
 * coerced input values, and to encode defaults but leave out null properties.
 */
package id.alderia.gits.dashboard.ui.profile.ui.referral.di

import kotlinx.serialization.json.JsonBuilder

// Json settings used when the user service is created
object ReferralAppModuleProvideUserServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.coerceInputValues = true
        builder.isLenient = true
        builder.encodeDefaults = true
        builder.explicitNulls = false
    }
}
