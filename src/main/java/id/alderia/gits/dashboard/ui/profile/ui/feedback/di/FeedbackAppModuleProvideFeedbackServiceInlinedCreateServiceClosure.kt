/*
 * Sets up a kotlinx.serialization Json builder that ignores unknown keys, pretty-prints output,
 * parses leniently, encodes default values and does not coerce invalid input values.
 */
package id.alderia.gits.dashboard.ui.profile.ui.feedback.di

import kotlinx.serialization.json.JsonBuilder

object FeedbackAppModuleProvideFeedbackServiceInlinedCreateServiceClosure : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.prettyPrint = true
        builder.isLenient = true
        builder.encodeDefaults = true
        builder.coerceInputValues = false
    }
}
