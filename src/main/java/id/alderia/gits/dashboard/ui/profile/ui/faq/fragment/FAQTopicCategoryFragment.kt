/*
 * Shows the subcategories handed in through the "data" argument and opens the detail screen for
 * the one tapped. Nothing is fetched here: initUiListener fills the adapter straight from
 * CategoryDataArg.categoryList, and the toolbar's navigation icon pops the back stack.
 */
package id.alderia.gits.dashboard.ui.profile.ui.faq.fragment

import faqadapters.TopicCategoryAdapter
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import id.alderia.gits.dashboard.ui.profile.ui.faq.viewmodel.faqViewModelFactory
import id.gits.core.base.BaseFragment
import id.alderia.gits.dashboard.R
import id.alderia.gits.dashboard.databinding.FragmentTopicategoryBinding
import id.alderia.gits.dashboard.ui.profile.ui.faq.model.CategoryDataArg
import id.alderia.gits.dashboard.ui.profile.ui.faq.model.FAQCategoryResponse
import faqlisteners.CategoryClickListener

class FAQTopicCategoryFragment : BaseFragment() {
    /**
     * The cast is lazy, so a missing argument or one of another type throws
     * IllegalArgumentException on first read, which happens in initUiListener.
     */
    private val categoryDataArg by lazy {
        arguments?.get("data") as? CategoryDataArg
            ?: throw IllegalArgumentException("data")
    }

    private val topicCategoryAdapter by lazy {
        TopicCategoryAdapter(
            isFaqMain = false, object : CategoryClickListener {
                // The tapped category's id travels as "sub_category_id", and a null id throws
                // before navigating.
                override fun onCategoryClick(data: FAQCategoryResponse.CategoryData) {
                    findNavController().navigate(
                        R.id.FAQTopicCategoryDetailFragment, bundleOf(
                            "sub_category_id" to data.id!!
                        )
                    )
                }

                // Left empty, so load notifications from the adapter are ignored on this screen.
                override fun onCategoriesLoaded(data: MutableList<FAQCategoryResponse.CategoryData>) {
                }
            }
        )
    }

    override fun getUiBinding(): ViewBinding {
        return FragmentTopicategoryBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
        viewModelFactory = faqViewModelFactory(requireActivity().application)
    }

    override fun initUiListener() {
        val binding = (getViewBinding() as FragmentTopicategoryBinding)
        // Only the navigation icon responds here, unlike the sub-topic screen, where the whole
        // toolbar goes back.
        binding.toolbar.setNavigationOnClickListener{
            findNavController()?.apply {
                popBackStack()
            }
        }
        binding.rvTopicCategoryMore.adapter = topicCategoryAdapter
        // The adapter is attached before its list is set, so notifyDataSetChanged is what makes
        // the rows draw.
        topicCategoryAdapter.apply {
            categories = categoryDataArg.categoryList
            notifyDataSetChanged()
        }
    }

    override fun initMenu(): Int = 0

    override fun onFirstLaunch(savedInstanceState: Bundle?, viewCreated: View) {}

    override fun onReExecute() {}
}
