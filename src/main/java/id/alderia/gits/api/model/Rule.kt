/*
 * Pairs a rule's id with its rule text, both non-null strings.
 */
package id.alderia.gits.api.model

data class Rule(
    val id: String,
    val rule: String
)
