/*
 * Wraps a list of Rule entries with a response code and message.
 */
package id.alderia.gits.api.model

data class RulesResponse(
    val code: Int,
    val message: String,
    val data: List<Rule>
)
