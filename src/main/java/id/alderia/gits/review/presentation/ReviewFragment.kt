package id.alderia.gits.review.presentation

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import injection.ApplicationModule
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dependency.DependencyProviderFactory
import id.alderia.gits.api.model.rentalreview.RentalReviewResponse
import id.alderia.gits.pritadex.ui.buslist.ScrollPaginationListener
import id.alderia.gits.checkout.presentation.dialog.BottomSheetShowListener
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.mybooking.ui.mybooking.presentation.UiStateObserver
import id.alderia.gits.payment.ui.paymentmethod.presentation.PaymentMethodClickListener
import id.alderia.gits.review.R
import id.alderia.gits.review.databinding.ReviewFragmentBinding
import injection.ModuleProviderFactory
import injection.NetworkModule
import provider.ProviderPair
import resource.ResourceProvider
import service.ServiceProviderFactory
import utils.floatOrDefault
import utils.stringOrDefault
import verification.VerificationProvider
import viewmodel.ReviewViewModelProvider
import wrapper.WrappedProviderFactory
import java.text.DecimalFormat
import dagger.internal.DoubleCheck

class ReviewFragment : BottomSheetDialogFragment() {
  lateinit var viewBinding: ReviewFragmentBinding
  lateinit var mLayoutManager: LinearLayoutManager
  lateinit var mAdapter: ReviewAdapter

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The delegate reads viewModelFactory on first access, so onCreate must assign it before
     * anything touches viewModel.
     */
    private val viewModel by viewModels<ReviewVM> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        val application = requireActivity().application
        val applicationModule = ApplicationModule(application)
        val networkModule = NetworkModule()
        val firstResourceProvider = DoubleCheck.provider(ResourceProvider(applicationModule, 0))
        val networkProvider = ModuleProviderFactory(networkModule, 0)
        val secondResourceProvider = DoubleCheck.provider(ResourceProvider(applicationModule, 1))
        val dependencyProvider = DoubleCheck.provider(DependencyProviderFactory(applicationModule, secondResourceProvider, 23))
        val applicationProvider = DoubleCheck.provider(ModuleProviderFactory(applicationModule, 11))
        val serviceProvider = ServiceProviderFactory(networkModule, firstResourceProvider, 1)
        val wrappedServiceProvider = WrappedProviderFactory(serviceProvider, 1)
        val verificationProvider =
            DoubleCheck.provider(VerificationProvider(applicationModule, applicationProvider, wrappedServiceProvider, 1))
        val providerPair = ProviderPair(dependencyProvider, verificationProvider)
        viewModelFactory = inject.ViewModelFactories.create(java.util.Collections.singletonMap(ReviewVM::class.java, DoubleCheck.provider(ReviewViewModelProvider(firstResourceProvider, networkProvider, providerPair, wrappedServiceProvider)))) as ViewModelProvider.Factory
        // The factory is assigned before super.onCreate so it is ready for any viewModel access
        // from then on.
        super.onCreate(savedInstanceState)
        // setStyle has to run before onCreateDialog builds the dialog, which happens after
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this, 1))

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept when the view is recreated, so later calls return the same root and
        // views instead of inflating again.
        if (!::viewBinding.isInitialized) viewBinding =
            ReviewFragmentBinding.inflate(layoutInflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager and adapter are rebuilt every time the view is created, even when the
        // binding is reused.
        mLayoutManager = LinearLayoutManager(requireContext())
        mAdapter = ReviewAdapter()

        viewBinding.apply {
            // close
            close.setOnClickListener(PaymentMethodClickListener(this@ReviewFragment, 6))

            // Scroll
            nestedSv.viewTreeObserver.addOnScrollChangedListener(
                ScrollPaginationListener(
                    nestedSv,
                    this@ReviewFragment,
                    1
                )
            )

            // UI state observer
            viewModel.uiState.observe(viewLifecycleOwner, UiStateObserver(this@ReviewFragment, viewModel, 2))

            // Recycler View
            recyclerView.apply {
                layoutManager = this@ReviewFragment.mLayoutManager
                adapter = this@ReviewFragment.mAdapter
                addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            }

            // A review passed in the arguments is shown directly. The first page is fetched only
            // when no review was passed.
            if (rentalReview.isNotNull()) {
                bindRentalReview(rentalReview!!)
                rentalReview!!.let {
                    // Null data returns from onViewCreated, so the list is not filled and no fetch
                    // is started.
                    val data = it.data ?: return
                    mAdapter.reviews.apply {
                        // The list is cleared only while the footer is hidden. With the footer
                        // showing, the data is appended instead.
                        if (!mAdapter.footerVisible) this.clear()
                        addAll(data)
                        mAdapter.setFooterVisible(false)
                        mAdapter.notifyDataSetChanged()
                        viewModel.pageCounter = 1
                    }
                }
            } else fetchRentalReview(rentalId, type, false)
        }
    }

    /**
     * Read once from the "rental_data" argument. It is null when that argument is absent, which
     * leads to a fetch instead.
     */
    private val rentalReview: RentalReviewResponse.RentalReview? by lazy { arguments?.getParcelable<RentalReviewResponse.RentalReview>("rental_data") }

    @SuppressLint("SetTextI18n")
    fun bindRentalReview(reviewData: RentalReviewResponse.RentalReview) {
        viewBinding.apply {
            val rating = reviewData.rating?.toFloat()
            // Example: a rating of 4.0 shows "4/5" and 4.5 shows "4.5/5". Label bands are 0 empty,
            // below 1 very poor, below 3 poor, below 4 average, below 5 good, and 5 or above
            // excellent.
            overallRating.text = "${DecimalFormat("#.##").format(reviewData.rating.floatOrDefault())}/5\n${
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


            // Each sub-rating is set only when present, so a missing one keeps its current bar
            // value.
            reviewData.cleanliness?.let { cleanliness.rating = it.toFloat() }
            reviewData.service?.let { service.rating = it.toFloat() }
            reviewData.price?.let { price.rating = it.toFloat() }
            reviewData.response?.let { commmunication.rating = it.toFloat() }
            reviewData.driver?.let { driver.rating = it.toFloat() }
            review.text = getString(R.string.label_reviews, reviewData.totalData)
            txtRentalName.text = rentalName.stringOrDefault("")
        }
    }

    /**
     * On first use this throws IllegalArgumentException naming the key if the argument is absent
     * or not a String. rentalName and type behave the same.
     */
    private val rentalId by lazy {
        requireNotNull(arguments?.get("rental_id") as? String) { "rental_id" }
    }

    private val rentalName by lazy {
        requireNotNull(arguments?.get("rental_name") as? String) { "rental_name" }
    }

    private val type by lazy {
        requireNotNull(arguments?.get("type") as? String) { "type" }
    }

    /**
     * The parameter order differs from getRentalReview, which takes the flag first and the id
     * last.
     */
    fun fetchRentalReview(rentalId: String, type: String, fetchShouldContinue: Boolean) {
        viewModel.getRentalReview(fetchShouldContinue, type, rentalId)
    }

}
