/*
 * Gson model holding a saved search's id, read from either search_id or id.
 */
package id.alderia.gits.main.data.searchedlocation.response

import com.google.gson.annotations.SerializedName

data class SearchedLocationItem(

    @SerializedName(value = "search_id", alternate = ["id"])
    val id: String?,

)
