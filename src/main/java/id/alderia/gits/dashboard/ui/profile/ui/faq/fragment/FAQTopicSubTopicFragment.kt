/*
 * Shows the FAQ topics of one sub-category in an expandable list. On first launch it reads the
 * sub-category id from the arguments, asks the FAQ view model to load that sub-category's topics,
 * attaches the adapter and observes the result. Loading shows a progress bar. Success fills the
 * heading, toolbar title and adapter from the first returned entry, and an error hides the
 * progress bar and shows a toast. The view model is built lazily from the factory assigned in
 * initInjector, so that assignment must come before viewModelDelegate is first read.
 */
package id.alderia.gits.dashboard.ui.profile.ui.faq.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import id.alderia.gits.dashboard.ui.profile.ui.faq.viewmodel.faqViewModelFactory
import progress.ProgressBarController
import id.gits.core.base.BaseFragment
import id.alderia.gits.dashboard.databinding.FragmentSubtopicBinding
import id.alderia.gits.dashboard.ui.profile.ui.faq.viewmodel.FAQViewModel
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState
import androidx.viewbinding.ViewBinding
import faqadapters.TopicAdapter

class FAQTopicSubTopicFragment : BaseFragment() {

    private val viewModelDelegate: FAQViewModel by viewModels(factoryProducer = { viewModelFactory })
    private lateinit var progressBarController: ProgressBarController
    private val subCategoryIdDelegate: String by lazy {
        // A missing argument, or one that is not a String, throws IllegalArgumentException on
        // first access, which is the load call in onFirstLaunch.
        this.arguments?.get("sub_category_id") as? String ?: throw IllegalArgumentException("sub_category_id")
    }
    private val adapterDelegate: TopicAdapter by lazy { TopicAdapter(TopicAdapterHolder(this)) }

    class TopicAdapterHolder(val fragment: FAQTopicSubTopicFragment)

    override fun getUiBinding(): ViewBinding =
        FragmentSubtopicBinding.inflate(layoutInflater)

    override fun initInjector() {
        viewModelFactory = faqViewModelFactory(requireActivity().application)
    }

    override fun initUiListener() {
        (getViewBinding() as FragmentSubtopicBinding).toolbar.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        // Created here because requireActivity needs an attached fragment; as a lateinit it must
        // be set before the observer below first runs.
        progressBarController = ProgressBarController(requireActivity())

        viewModelDelegate.loadTopicBySubCategory(subCategoryIdDelegate)
        (getViewBinding() as FragmentSubtopicBinding).expandableListview.setAdapter(adapterDelegate)

        // Tied to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        viewModelDelegate.subCategoryTopics.observe(this.viewLifecycleOwner) {
            when (it.status) {
                UIState.Status.LOADING -> {
                    progressBarController.showProgress()
                }
                UIState.Status.SUCCESS -> {
                    progressBarController.dismissProgress()

                    try {
                        // Only the first entry is used, and null data skips everything. An empty
                        // list makes get(0) throw, and the catch below only prints the exception.
                        it.data?.get(0)?.let { data ->
                            with(getViewBinding() as FragmentSubtopicBinding) {
                                // Appends the quoted name to the current text, so "Topics" becomes
                                // Topics "Billing", and each later SUCCESS appends again.
                                txtTopic.text = txtTopic.text.toString().plus(" \"${data.subCategoryName}\"")
                                toolbar.title = data.subCategoryName
                            }

                            // A null topic list leaves the adapter's current contents in place.
                            data.topic?.let { topic ->
                                adapterDelegate.topics = topic
                                adapterDelegate.notifyDataSetChanged()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                UIState.Status.ERROR -> {
                    progressBarController.dismissProgress()
                    this.showToast(it.message)
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initMenu(): Int = 0

    override fun onReExecute() {
    }
}
