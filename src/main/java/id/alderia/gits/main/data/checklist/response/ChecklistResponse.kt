/*
 * Gson model for a checklist page: the item list and its total.
 */
package id.alderia.gits.main.data.checklist.response

import com.google.gson.annotations.SerializedName

data class ChecklistResponse(
    @SerializedName("data")
    val checklistItems: List<ChecklistItem?>?,

    @SerializedName("total_data")
    val totalData: Int?
)
