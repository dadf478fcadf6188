/*
 * Gson model of a statement, with its type and its content text.
 */
package id.alderia.gits.main.data.statement.response

import com.google.gson.annotations.SerializedName

data class StatementItem(

    @SerializedName("type")
    val type: String?,

    @SerializedName("content")
    val content: String?,

)
