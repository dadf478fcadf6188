/*
 * Gson model for one checklist entry, with every field nullable.
 */
package id.alderia.gits.main.data.checklist.response

import com.google.gson.annotations.SerializedName

data class ChecklistItem(
    @SerializedName("checklist_id")
    val checklistId: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("label")
    val label: String?
)
