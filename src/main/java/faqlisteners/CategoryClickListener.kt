package faqlisteners

import id.alderia.gits.dashboard.ui.profile.ui.faq.model.FAQCategoryResponse

/** A tapped FAQ category, or the "more" tile, which hands on every category. */
interface CategoryClickListener {
    fun onCategoryClick(data: FAQCategoryResponse.CategoryData)
    fun onCategoriesLoaded(data: MutableList<FAQCategoryResponse.CategoryData>)
}
