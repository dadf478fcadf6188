/*
 * Gives the welcome service's Json the same options: ignore unknown keys, coerce invalid input to
 * defaults, parse leniently, encode defaults, omit nulls.
 */
package id.alderia.gits.authentication.ui.welcome.di

import kotlinx.serialization.json.JsonBuilder

object WelcomeAppModuleProvideWelcomeServiceInlinedCreateServiceClosure: Function1<JsonBuilder, Unit> {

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
