/*
 * Runs the FAQ home screen. It builds a popular-topics list and a topic-category list, observes
 * FAQViewModel for their data and starts both loads. Taps on topics and categories, and the loaded
 * category list, navigate through the navigation graph with the id or the list as the argument.
 * The toolbar, search box and contact cards go to two listener classes told apart by a kind of 0
 * or 1. The view model depends on viewModelFactory, which initInjector sets, so initInjector must
 * run before faqViewModel is first read.
 */
package id.alderia.gits.dashboard.ui.profile.ui.faq.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import id.alderia.gits.dashboard.ui.profile.ui.faq.viewmodel.faqViewModelFactory
import faqadapters.PopularTopicAdapter
import faqadapters.TopicCategoryAdapter
import faqlisteners.CategoryClickListener
import faqlisteners.SubTopicClickListener
import id.gits.core.base.BaseFragment
import id.alderia.gits.dashboard.R
import id.alderia.gits.dashboard.databinding.FragmentFaqBinding
import id.alderia.gits.dashboard.ui.profile.ui.faq.model.CategoryDataArg
import id.alderia.gits.dashboard.ui.profile.ui.faq.model.FAQCategoryResponse
import id.alderia.gits.dashboard.ui.profile.ui.faq.model.FAQSubTopic
import id.alderia.gits.dashboard.ui.profile.ui.faq.viewmodel.FAQViewModel
import id.alderia.gits.ui.databinding.ProgressDefaultBinding

class FAQFragment : BaseFragment() {

    /**
     * The factory lambda is called only on first access, so viewModelFactory must be assigned by
     * then.
     */
    private val faqViewModel: FAQViewModel by viewModels { viewModelFactory }

    /**
     * Created on first use in initUiListener. It navigates with the sub-topic id under "topic_id",
     * and the !! throws if that id is null.
     */
    private val popularTopicAdapter by lazy {
        PopularTopicAdapter(object : SubTopicClickListener {
            override fun onSubTopicClick(data: FAQSubTopic) {
                findNavController().navigate(
                    R.id.actionTopicDetail, bundleOf(
                        Pair("topic_id", data.subTopicId!!)
                    )
                )
            }
        })
    }

    private val topicCategoryAdapter by lazy {
        TopicCategoryAdapter(true, object : CategoryClickListener {
            override fun onCategoryClick(data: FAQCategoryResponse.CategoryData) {
                findNavController().navigate(
                    R.id.actionSubTopic, bundleOf(
                        Pair("sub_category_id", data.id!!)
                    )
                )
            }

            // Passes the whole loaded list, wrapped in CategoryDataArg, as a Safe Args argument to
            // the category screen.
            override fun onCategoriesLoaded(data: MutableList<FAQCategoryResponse.CategoryData>) {
                findNavController().navigate(
                    FaqFragmentDirections.actionFaqToTopicCategory(
                        CategoryDataArg(data)
                    )
                )
            }
        })
    }

    override fun getUiBinding(): ViewBinding {
        return FragmentFaqBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
        viewModelFactory = faqViewModelFactory(requireActivity().application)
    }

    override fun initUiListener() {
        (viewBinding as FragmentFaqBinding).apply {
            // The toolbar and the phone card share FaqBackOrDialListener with kinds 0 and 1; the
            // search box and the chat card share FaqNavOrKeyboardListener the same way.
            toolbar.setNavigationOnClickListener(
                FaqBackOrDialListener(
                    this@FAQFragment,
                    0
                )
            )
            rvPopularTopic.layoutManager =
                LinearLayoutManager(rvPopularTopic.context, LinearLayoutManager.VERTICAL, false)
            rvPopularTopic.adapter = popularTopicAdapter
            rvTopicCategory.adapter = topicCategoryAdapter
            edtSearch.setOnClickListener(
                FaqNavOrKeyboardListener(
                    this@FAQFragment,
                    0
                )
            )
            alderiaContact.cardPhone.setOnClickListener(
                FaqBackOrDialListener(
                    this@FAQFragment,
                    1
                )
            )
            alderiaContact.cardChat.setOnClickListener(
                FaqNavOrKeyboardListener(
                    this@FAQFragment,
                    1
                )
            )
        }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        // The popular topics and the categories fill their lists as they arrive.
        faqViewModel.popularTopics.observe(this) { state ->
            state?.data?.let { popularTopicAdapter.items = it; popularTopicAdapter.notifyDataSetChanged() }
        }
        faqViewModel.categories.observe(this) { state ->
            state?.data?.let { topicCategoryAdapter.categories = it; topicCategoryAdapter.notifyDataSetChanged() }
        }
        // Called after both observers are attached, so the emitted results reach the adapters.
        faqViewModel.loadPopularTopic()
        faqViewModel.loadCategories()
        ArrayList<Any>()
        // The dialog has no title and a transparent window, so only the progress layout shows.
        // With cancelling and outside touches turned off, it can only be closed from code.
        val progressDialog = Dialog(requireActivity()).apply {
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        progressDialog.setContentView(
            ProgressDefaultBinding.inflate(progressDialog.layoutInflater).root
        )

        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
        val username = requireActivity().intent.getStringExtra("username")
        username?.let {
            // The username from the activity intent is trimmed, so " sam " becomes "Hi sam,";
            // without the extra, the greeting is left unchanged.
            val formatUsername = "Hi ${it.trim()},"
            (viewBinding as FragmentFaqBinding).txtUsername.text = formatUsername
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar home item hands off to the activity's back handling; other items return
            // false so they are passed on.
            android.R.id.home -> {
                requireActivity().onBackPressed()
                true
            }
            else -> {
                false
            }
        }
    }

    override fun onReExecute() {

    }

    override fun initMenu(): Int {
        return 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
