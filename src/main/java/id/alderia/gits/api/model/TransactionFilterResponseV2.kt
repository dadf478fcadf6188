/*
 * Models a filter-list reply with a message, a numeric status and a list of options, each a name
 * and type.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.Serializable

@Serializable
data class TransactionFilterResponseV2(
    val message: String?,
    val result: List<DataFilterV2>?,
    val status: Int?
) {
    @Serializable
    data class DataFilterV2(
        val name: String?,
        val type: String?
    )
}
