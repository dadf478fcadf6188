/*
 * Wraps a list of FAQ categories in one java.io.Serializable value.
 */
package id.alderia.gits.dashboard.ui.profile.ui.faq.model

import java.io.Serializable

data class CategoryDataArg(
      val categoryList : List<FAQCategoryResponse.CategoryData>
) : Serializable
