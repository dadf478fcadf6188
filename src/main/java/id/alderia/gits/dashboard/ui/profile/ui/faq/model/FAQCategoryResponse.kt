/*
 * Describes a kotlinx.serialization response holding a status, a message and a nullable list of
 * FAQ categories.
 */
package id.alderia.gits.dashboard.ui.profile.ui.faq.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FAQCategoryResponse(
    val status: Int?,
    val message: String?,
    val result: List<CategoryData>?
) {
    @Serializable
    data class CategoryData(
        val id: String?,

        @SerialName("sub_category_name")
        val subCategoryName: String?,

        val icon: String?
    )
}
