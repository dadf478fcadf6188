/*
 * Sets the country-code service's Json options: ignore unknown keys, coerce invalid input to
 * defaults, parse leniently, encode defaults, omit nulls.
 */
package id.alderia.gits.authentication.ui.welcome.di

import kotlinx.serialization.json.JsonBuilder

object WelcomeAppModuleProvideCountryCodeServiceInlinedCreateServiceClosure: Function1<JsonBuilder, Unit> {

	override fun invoke(jsonBuilder: JsonBuilder) {
		with(jsonBuilder) {
			this.ignoreUnknownKeys = true
			this.coerceInputValues = true
            isLenient = true
            encodeDefaults = true
            explicitNulls = false
		}
	}
}
