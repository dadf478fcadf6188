/*
 * Shows one FAQ sub-topic chosen by the "topic_id" argument, with its HTML answer, a list of
 * related sub-topics, like/dislike voting and contact shortcuts. onFirstLaunch asks FAQViewModel
 * for the detail. A successful detail result then starts a second request for the sub-topics of
 * its parent topic, and that result fills the adapter. Votes go through the same view model, and
 * their result swaps the two feedback icons, as an existing vote on the loaded detail does. All
 * three result streams share one ProgressBarController created in onFirstLaunch.
 */
package id.alderia.gits.dashboard.ui.profile.ui.faq.fragment

import faqadapters.FaqSubTopicCallback
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import id.alderia.gits.dashboard.ui.profile.ui.faq.viewmodel.faqViewModelFactory
import id.gits.core.base.BaseFragment
import id.alderia.gits.dashboard.R
import id.alderia.gits.dashboard.databinding.FragmentFaqSubTopicDetailBinding
import id.alderia.gits.dashboard.ui.profile.ui.faq.model.FAQSubTopic
import id.alderia.gits.dashboard.ui.profile.ui.faq.model.FAQSubTopicDetailResponse
import id.alderia.gits.dashboard.ui.profile.ui.faq.viewmodel.FAQViewModel
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState
import faqlisteners.SubTopicClickListener
import progress.ProgressBarController

class FAQSubTopicDetailFragment : BaseFragment() {
    /**
     * Read lazily, so a missing or non-string "topic_id" throws only when the id is first needed,
     * which is the detail load in onFirstLaunch.
     */
    private val topicIdArg by lazy {
        arguments?.getString("topic_id")
            ?: throw IllegalArgumentException("topic_id")
    }
    /**
     * Assigned in onFirstLaunch before any observer is registered, so every callback below finds
     * it set.
     */
    lateinit var progressBarController: ProgressBarController
    
    /**
     * Tapping a related sub-topic opens this same destination again with that sub-topic's id,
     * which pushes a new instance of this screen. A null subTopicId throws here.
     */
    private val subTopicAdapter = FaqSubTopicCallback(object : SubTopicClickListener {
        override fun onSubTopicClick(data: FAQSubTopic) {
            // Navigate to detail again
            findNavController().navigate(R.id.FAQSubTopicDetailFragment, bundleOf("topic_id" to data.subTopicId!!))
        }
    })

    /**
     * Built from the factory assigned in initInjector, so initInjector must run before this
     * property is first read.
     */
    private val faqViewModel: FAQViewModel by viewModels {
        viewModelFactory
    }

    override fun getUiBinding(): ViewBinding {
        return FragmentFaqSubTopicDetailBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
        viewModelFactory = faqViewModelFactory(requireActivity().application)
    }

    override fun initUiListener() {
        val binding = (getViewBinding() as FragmentFaqSubTopicDetailBinding)
        // The whole toolbar is clickable here, not only its navigation icon, and any tap goes back
        // one step.
        binding.toolbar.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.rvTopikTerkait.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = subTopicAdapter
        }

        // The dislike and like actions send the answer's vote (false, true); the result swaps the icons.
        binding.imgDislike.setOnClickListener {
            faqViewModel.likeDislike(topicIdArg, false)
        }

        binding.imgLike.setOnClickListener {
            faqViewModel.likeDislike(topicIdArg, true)
            // The thank-you toast shows as soon as like is tapped, before the vote result arrives
            // and even if the vote fails. Dislike shows no toast.
            Toast.makeText(requireActivity(), "Terima kasih atas feedback Anda", Toast.LENGTH_SHORT)
                .show()
        }

        // Both contact cards pass the host activity to FaqUtils, which does the call or chat
        // launch.
        binding.alderiaContact.cardPhone.setOnClickListener {
            FaqUtils.callNumber(requireActivity())
        }

        binding.alderiaContact.cardChat.setOnClickListener {
            FaqUtils.openWhatsApp(requireActivity())
        }
    }

    override fun initMenu(): Int = 0

    override fun onFirstLaunch(savedInstanceState: Bundle?, viewCreated: View) {
        progressBarController = ProgressBarController(requireActivity())

        // Fetch sub-topic detail
        faqViewModel.loadSubTopicDetail(topicIdArg)

        // Observe sub-topic detail
        faqViewModel.subTopicDetail.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                UIState.Status.LOADING -> {
                    progressBarController.showProgress()
                }

                UIState.Status.SUCCESS -> {
                    progressBarController.dismissProgress()
                    // A SUCCESS state with null data binds nothing and leaves the related list
                    // unrequested.
                    state.data?.let { subTopics ->
                        try {
                            // Only the first sub-topic is shown
                            val subTopic = subTopics[0]

                            // Bind data to UI
                            with((getViewBinding() as FragmentFaqSubTopicDetailBinding)) {
                                txtSubtopic.text = subTopic.subTopicName
                                // FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM puts each HTML list
                                // item on its own line in the answer text.
                                txtDescription.text =
                                    Html.fromHtml(subTopic.description, Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM)
                            }

                            // Load related sub-topics
                            faqViewModel.loadSubTopicByTopic(subTopic.topicId!!)

                            // Any non-null stored vote, like or dislike, gives the same icon swap,
                            // because updateVoteIcons does not read the vote value.
                            if (subTopic.isLike.isNotNull()) {
                                updateVoteIcons()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                UIState.Status.ERROR -> {
                    progressBarController.dismissProgress()
                    showToast(state.message)
                }

                else -> {}
            }
        }

        // Observe related sub-topics
        faqViewModel.subTopicsByTopic.observe(this) { state ->
            when (state.status) {
                UIState.Status.LOADING -> {
                    progressBarController.showProgress()
                }

                UIState.Status.SUCCESS -> {
                    progressBarController.dismissProgress()
                    // The adapter's whole list is replaced and every row redrawn. Null data leaves
                    // the previous list in place.
                    state.data?.let { subTopics ->
                        subTopicAdapter.subTopics = subTopics
                        subTopicAdapter.notifyDataSetChanged()
                    }
                }

                UIState.Status.ERROR -> {
                    progressBarController.dismissProgress()
                    showToast(state.message)
                }

                else -> {}
            }
        }

        // Observe like/dislike result
        faqViewModel.likeDislikeResult.observe(this) { state ->
            when (state.status) {
                UIState.Status.LOADING -> {
                    progressBarController.showProgress()
                }

                UIState.Status.SUCCESS -> {
                    progressBarController.dismissProgress()
                    // Any non-null result swaps the icons, whichever of the two votes was sent.
                    state.data?.let {
                        updateVoteIcons()
                    }
                }

                UIState.Status.ERROR -> {
                    progressBarController.dismissProgress()
                    showToast(state.message)
                }

                else -> {}
            }
        }
    }

    /**
     * Each icon is set from a fixed drawable id with no check of the vote, so every call leaves
     * both icons in the same state.
     */
    private fun updateVoteIcons() {
        // Replace both feedback icons
        with((getViewBinding() as FragmentFaqSubTopicDetailBinding)) {
            imgDislike.setImageDrawable(
                resources.getDrawable(2131231444)
            )
            imgLike.setImageDrawable(
                resources.getDrawable(2131231447)
            )
        }
    }

    override fun onReExecute() {}
}
