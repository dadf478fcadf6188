/*
 * Verification alert state: isVisible and navTo are required, while the colors, text and string
 * resource default to null; it implements java.io.Serializable.
 */
package id.alderia.gits.api.model.document

import java.io.Serializable

data class VerificationAlertData(
	val isVisible: Boolean,
	val gradientColor: Int? = null,
	val alertText: String? = null,
	val navTo: Int,
	val textColor: Int? = null,
	val textStringRes: Int? = null
): Serializable
