/*
 * Upload reply holding status, message and a nested result with id and url; all of these fields
 * are nullable.
 */
package id.alderia.gits.api.model.document

data class UploadFileResponseModelV2(
	val status: String?,
	val message: String?,
	val result: Result?
) {

	data class Result(
		val id: String?,
		val url: String?
	)
}
