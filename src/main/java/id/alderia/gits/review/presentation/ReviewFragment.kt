/*
 * Shows a rental's rating summary and a paged list of reviews in a full-height bottom sheet.
 * onCreate builds the view model factory, and onViewCreated wires the list, the close button, the
 * scroll listener and the view model's UI state. If a review comes in the arguments, it is shown
 * directly. Otherwise the view model fetches it, and ratingAndReviewObserver fills the list and
 * calls bindRentalReview for the summary. The adapter's footer flag decides whether a new page
 * replaces or extends the list.
 */
package id.alderia.gits.review.presentation

import preferences.EncryptedPreferencesFactory
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import app.repository.RepositoryHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.alderia.gits.api.model.rentalreview.RentalReviewResponse
import id.alderia.gits.api.service.CarRentalService
import id.alderia.gits.api.service.chat.ChatService
import id.alderia.gits.belsalor.ui.carlist.data.repository.CarListRepositoryImpl
import id.alderia.gits.belsalor.ui.carlist.data.service.CarListService
import id.alderia.gits.carrental.ui.cardetail.data.service.CarDetailService
import id.alderia.gits.carrental.ui.carlist.data.service.CarRentalCarListService
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.network.createService
import id.alderia.gits.pritadex.ui.buslist.ScrollPaginationListener
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.review.R
import id.alderia.gits.review.databinding.ReviewFragmentBinding
import id.gits.core.helper.coroutine.CoroutineContextProvider
import prefs.PreferenceStore
import usecase.CarDetailRepository
import utils.floatOrDefault
import utils.stringOrDefault
import java.text.DecimalFormat

class ReviewFragment : BottomSheetDialogFragment() {
  /**
   * Kept across view recreation: onCreateView inflates only when this is not yet set.
   */
  lateinit var viewBinding: ReviewFragmentBinding
  lateinit var mLayoutManager: LinearLayoutManager
  lateinit var mAdapter: ReviewAdapter

    /**
     * Must be assigned before viewModel is first read, because the viewModels delegate asks for
     * the factory at that point.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel by viewModels<ReviewVM> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        val application = requireActivity().application
        // The same store goes to both ReviewVM and CarListRepositoryImpl.
        val preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
        // A plain factory over the app's repositories until the shared graph classes are in.
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ReviewVM(
                application, CoroutineContextProvider(), RepositoryHolder(
                    CarDetailRepository(createService(application, CarDetailService::class.java), createService(application, CarRentalCarListService::class.java),
                        createService(application, ChatService::class.java), createService(application, CarRentalService::class.java)),
                    CarListRepositoryImpl(createService(application, CarListService::class.java), preference)
                ), preference
            ) as T
        }
        // super.onCreate runs after the factory is set, and setStyle runs before the dialog is
        // built, so the full-screen style applies to it.
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sheet view is looked up on show, once the dialog's content exists.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Stands for checkout.presentation.dialog.BottomSheetShowListener kind 1.
        dialog.setOnShowListener { stretchSheet(dialog) }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's layoutInflater rather than the inflater parameter.
        if (!::viewBinding.isInitialized) viewBinding =
            ReviewFragmentBinding.inflate(layoutInflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new layout manager and adapter are made each time the view is created, so list
        // contents are not kept across view recreation.
        mLayoutManager = LinearLayoutManager(requireContext())
        mAdapter = ReviewAdapter()

        // The observer is tied to viewLifecycleOwner, so state updates stop reaching this view
        // once it is destroyed.
        viewBinding.apply {
            // close
            // Stands for PaymentMethodClickListener kind 6.
            close.setOnClickListener { dismiss() }

            // Scroll
            nestedSv.viewTreeObserver.addOnScrollChangedListener(
                ScrollPaginationListener(
                    nestedSv,
                    this@ReviewFragment,
                    1
                )
            )

            // UI state observer
            // Stands for mybooking UiStateObserver kind 2.
            viewModel.uiStateLiveData.observe(viewLifecycleOwner) { ratingAndReviewObserver(it) }

            // Recycler View
            recyclerView.apply {
                layoutManager = this@ReviewFragment.mLayoutManager
                adapter = this@ReviewFragment.mAdapter
                // Draws a vertical divider between review rows.
                addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            }

            // A review passed in the arguments is bound and listed without a fetch. The fetch uses
            // the rentalId and type arguments.
            if (rentalReview.isNotNull()) {
                bindRentalReview(rentalReview!!)
                rentalReview!!.let {
                    // This return leaves onViewCreated after the summary is bound when the review
                    // has no items. Nothing else is skipped because it is the last step.
                    val data = it.data ?: return
                    mAdapter.reviews.apply {
                        // While the footer is visible, items are appended as a further page;
                        // otherwise the list is replaced.
                        if (!mAdapter.isFooterVisible) this.clear()
                        addAll(data)
                        mAdapter.setFooterVisible(false)
                        mAdapter.notifyDataSetChanged()
                        // Set to 1 for the page taken from the arguments.
                        viewModel.pageCounter = 1
                    }
                }
            } else fetchRentalReview(rentalId, type, false)
        }
    }

    /**
     * Null when the arguments lack "rental_data".
     */
    private val rentalReview: RentalReviewResponse.RentalReview? by lazy { arguments?.getParcelable<RentalReviewResponse.RentalReview>("rental_data") }

    @SuppressLint("SetTextI18n")
    fun bindRentalReview(reviewData: RentalReviewResponse.RentalReview) {
        viewBinding.apply {
            // A missing rating stays null here.
            val rating = reviewData.rating?.toFloat()
            // "#.##" keeps at most two decimals and drops trailing zeros. For example, 3.456 shows
            // as "3.46/5", labelled average because it is at least 3 and below 4. A rating of 0.5
            // gets very_poor, and 5 gets excellent.
            overallRating.text = "${DecimalFormat("#.##").format(rating.floatOrDefault())}/5\n${
                when {
                    rating == null -> null
                    rating == 0f -> requireContext().resources.getString(R.string.empty)
                    rating < 1f -> requireContext().resources.getString(R.string.very_poor)
                    rating < 3f -> requireContext().resources.getString(R.string.poor)
                    rating < 4f -> requireContext().resources.getString(R.string.average)
                    rating < 5f -> requireContext().resources.getString(R.string.good)
                    else -> requireContext().resources.getString(R.string.excellent)
                }
            }"


            // Only non-null sub-ratings update their bars; a null one leaves the bar as it was.
            reviewData.cleanliness?.let { cleanliness.rating = it.toFloat() }
            reviewData.service?.let { service.rating = it.toFloat() }
            reviewData.price?.let { price.rating = it.toFloat() }
            // The response score feeds the commmunication bar.
            reviewData.response?.let { commmunication.rating = it.toFloat() }
            reviewData.driver?.let { driver.rating = it.toFloat() }
            // totalData is formatted into the label_reviews string.
            review.text = getString(R.string.label_reviews, reviewData.totalData)
            txtRentalName.text = rentalName.stringOrDefault("")
        }
    }

    /**
     * On first use this throws IllegalArgumentException naming the key if the argument is absent
     * or not a String. type behaves the same; rentalName reads as empty when absent.
     */
    val rentalId by lazy {
        requireNotNull(arguments?.get("rental_id") as? String) { "rental_id" }
    }

    private val rentalName by lazy {
        (arguments?.get("rental_name") as? String).orEmpty()
    }

    val type by lazy {
        requireNotNull(arguments?.get("type") as? String) { "type" }
    }

    /**
     * The view model takes the flag first and type before rentalId, an order unlike this method's
     * own.
     */
    fun fetchRentalReview(rentalId: String, type: String, fetchShouldContinue: Boolean) {
        viewModel.getRentalReview(fetchShouldContinue, type, rentalId)
    }

    /** BottomSheetShowListener kind 1: the sheet takes the full height, collapsed at a peek of 904. */
    fun stretchSheet(bottomSheetDialog: BottomSheetDialog) {
        // Finds the material sheet container by its library id and casts it to FrameLayout.
        val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        bottomSheet.apply {
            val params = bottomSheet.layoutParams
            // The height is set on the layout params and reassigned so the change takes effect.
            params.height = LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = params
            val behaviour = BottomSheetBehavior.from(bottomSheet)
            // The sheet is put in the collapsed state before its peek height is set.
            behaviour.state = BottomSheetBehavior.STATE_COLLAPSED
            behaviour.peekHeight = 904
        }
    }

    /** UiStateObserver kind 2: a page of reviews into the list, and the summary. */
    fun ratingAndReviewObserver(value: Any?) {
        // Any value that is not a UIState throws ClassCastException here.
        val state = value as UIState<*>
        when (state.status) {
            // Hides the footer and progress bar, and shows the message as a toast, or an empty
            // toast when the message is null.
            UIState.Status.ERROR -> {
                mAdapter.setFooterVisible(false)
                viewBinding.progressBarReview.hide()
                showToast(message = state.message.orEmpty())
            }
            // LOADING changes nothing on screen.
            UIState.Status.LOADING -> return
            UIState.Status.SUCCESS -> {
                viewBinding.progressBarReview.hide()
                (state.data as RentalReviewResponse?)?.result?.also { result ->
                    result.data?.also { data ->
                        viewModel.apply {
                            // A page with fewer than 10 items sets the view model's isLoading. For
                            // example, 7 items set it, while 10 leave it as it was.
                            when (data.size < 10) {
                                true -> {
                                    this.isLoading = true
                                }
                                else -> {
                                }
                            }
                        }
                        // Same rule as the arguments path: append while the footer shows,
                        // otherwise replace. The footer is then hidden and the whole list redrawn.
                        mAdapter.also {
                            it.reviews.also { list ->
                                if (!it.isFooterVisible) {
                                    list.clear()
                                }
                                list.addAll(data)
                            }
                            it.setFooterVisible(false)
                            it.notifyDataSetChanged()
                        }
                    }
                    // The summary is rebound even when the result carries no item list.
                    bindRentalReview(result)
                }
            }
            else -> {
            }
        }
    }

    companion object {
        /** The sheet for a rental's reviews: [data] shown as given, else fetched by [rentalId] and [type]. */
        fun newInstance(data: RentalReviewResponse.RentalReview?, rentalName: String?, rentalId: String?, type: String) =
            ReviewFragment().apply {
                // The keys match those read by the lazy properties. A null rentalId is stored as
                // null, which only matters when data is null and a fetch reads rentalId.
                arguments = bundleOf("rental_data" to data, "rental_name" to rentalName, "rental_id" to rentalId, "type" to type)
            }
    }
}
