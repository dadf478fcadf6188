/*
 * Sets up a kotlinx JSON builder that ignores unknown keys, accepts lenient input, coerces bad
 * values to defaults and encodes defaults.
 */
package id.alderia.gits.authentication.ui.login.di

import kotlinx.serialization.json.JsonBuilder

object LoginAppModuleProvideLoginServiceInlinedCreateServiceClosure : (JsonBuilder) -> Unit {
	override fun invoke(builder: JsonBuilder) {
		builder.ignoreUnknownKeys = true
		builder.isLenient = true
		builder.coerceInputValues = true
		builder.encodeDefaults = true
		// With this off, null properties are left out when encoding, and a missing nullable field
		// decodes as null.
		builder.explicitNulls = false
	}
}
