/*
 * Runs an FAQ search screen with two lists, one of popular searches loaded on first launch and one
 * of suggestions for the typed keyword. Text typed in the search box is debounced and sent to the
 * view model. The view model's two observable results are pushed into separate adapters, and a
 * progress indicator shows while either is loading. Tapping an item in either list opens the FAQ
 * detail screen with that sub-topic's id. The view model is created lazily, so initInjector must
 * assign the factory before the view model is first used.
 */
package id.alderia.gits.dashboard.ui.profile.ui.faq.fragment

import faqadapters.FaqSubTopicAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseFragment
import id.alderia.gits.dashboard.R
import id.alderia.gits.dashboard.databinding.FragmentFaqsearchBinding
import id.alderia.gits.dashboard.ui.profile.ui.faq.model.FAQSubTopic
import id.alderia.gits.dashboard.ui.profile.ui.faq.viewmodel.FAQViewModel
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.component.TextDebouncer
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.dashboard.ui.profile.ui.faq.viewmodel.faqViewModelFactory
import faqlisteners.SubTopicClickListener
import progress.ProgressBarController

class FAQSearchFragment : BaseFragment() {
    /**
     * The viewModels delegate reads viewModelFactory on first access only, so a factory assigned
     * after that access would never be used.
     */
    private val viewModel: FAQViewModel by viewModels { viewModelFactory }
    /**
     * Assigned in onFirstLaunch before either observer is registered, because both observers call
     * it on their first LOADING or SUCCESS state.
     */
    private lateinit var progressBarController: ProgressBarController
    /**
     * Holds the latest debounced search text and is shared between the debounce callback and the
     * suggestions observer.
     */
    private var keyword : String = ""
    private val suggestionAdapter =
        FaqSubTopicAdapter("SUGGESTION", object : SubTopicClickListener{
            override fun onSubTopicClick(data: FAQSubTopic) {
                // Both adapters navigate the same way and differ only in the label passed to their
                // constructors; the !! throws if a tapped item has no subTopicId.
                findNavController().navigate(R.id.navigation_detail_faq, Bundle().apply{
                    putString("topic_id", data.subTopicId!!)
                })
            }
        })
    private val popularSearchAdapter =
        FaqSubTopicAdapter("POPULAR_SEARCH", object : SubTopicClickListener{
            override fun onSubTopicClick(data: FAQSubTopic) {
                findNavController().navigate(R.id.navigation_detail_faq, Bundle().apply{
                    putString("topic_id", data.subTopicId!!)
                })
            }
        })

    override fun initMenu(): Int {
        return 0
    }

    override fun initInjector() {
        viewModelFactory = faqViewModelFactory(requireActivity().application)
    }

    override fun initUiListener() {
        val binding = viewBinding as FragmentFaqsearchBinding

        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        // Each debounced change overwrites keyword before requesting suggestions, so later typing
        // replaces the value the observer will read.
        TextDebouncer(binding.edtSearch).listener = TextDebouncer.DebouncedTextListener {
            keyword = it
            viewModel.loadSuggestions(keyword)
        }

        with(binding){
            rvSuggestion.adapter = suggestionAdapter
            rvPopularSearch.adapter = popularSearchAdapter
        }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        progressBarController = ProgressBarController(requireActivity())
        viewModel.loadPopularSearch()
        // Both observers use the fragment itself as lifecycle owner, and each one toggles the same
        // progress controller.
        viewModel.popularSearch.observe(this) {
            when (it.status) {
                UIState.Status.LOADING -> progressBarController.showProgress()
                UIState.Status.SUCCESS -> {
                    progressBarController.dismissProgress()
                    it.data?.let { popularSearches ->
                        popularSearchAdapter.context = requireContext()
                        popularSearchAdapter.items = popularSearches
                        popularSearchAdapter.keyword = ""
                        popularSearchAdapter.notifyDataSetChanged()
                    }
                }

                UIState.Status.ERROR -> {
                    progressBarController.dismissProgress()
                    showToast(it.message)
                }

                else -> {}
            }
        }

        viewModel.suggestions.observe(this){
            when (it.status) {
                UIState.Status.LOADING -> progressBarController.showProgress()
                UIState.Status.SUCCESS -> {
                    progressBarController.dismissProgress()

                    it.data?.let { suggestions ->
                        suggestionAdapter.context = requireContext()
                        suggestionAdapter.items = suggestions
                        // This reads the current field rather than the keyword that started the
                        // request, so a reply can be paired with newer text.
                        suggestionAdapter.keyword = keyword
                        suggestionAdapter.notifyDataSetChanged()
                    }
                }

                UIState.Status.ERROR -> {
                    progressBarController.dismissProgress()
                    showToast(it.message)
                }
                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onReExecute() {}

    override fun getUiBinding(): ViewBinding = FragmentFaqsearchBinding.inflate(layoutInflater)
}
