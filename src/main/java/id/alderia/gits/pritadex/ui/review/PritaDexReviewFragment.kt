/*
 * Shows the booking to be reviewed and sends the user's rating and text for it. initInjector
 * builds a ReviewViewModel factory. onFirstLaunch starts the review load for the order_id argument
 * and attaches two observers. These hand UIState values back through onAction for the loaded
 * review and through onSheetState for the send result. The send button takes its booking number
 * from the last loaded review state.
 */
package id.alderia.gits.pritadex.ui.review

import androidx.viewbinding.ViewBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import id.gits.core.base.BaseFragment
import id.gits.gitsmvvmkotlin.ui.splash.ActionObserver
import id.gits.alderia.feature.verification.ui.verificationsheet.SheetStateObserver
import id.alderia.gits.api.model.BaseResponseV2
import id.alderia.gits.api.model.bustravelreview.DorreRoReviewResponse
import id.alderia.gits.extensions.showToast
import id.alderia.gits.network.createService
import id.alderia.gits.pritadex.databinding.DorreRoRatingAndReviewFragmentBinding
import id.alderia.gits.pritadex.ui.review.repository.ReviewRepositoryImpl
import id.alderia.gits.pritadex.ui.review.service.ReviewService
import id.alderia.gits.pritadex.ui.review.viewmodel.ReviewViewModel
import id.alderia.gits.ui.util.UIState
import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore
import pritadex.review.holder.ReviewRepositoryHolder

class PritaDexReviewFragment : BaseFragment(), ActionObserver.Owner, SheetStateObserver.Owner {

    override fun getUiBinding(): ViewBinding = DorreRoRatingAndReviewFragmentBinding.inflate(layoutInflater)

    /**
     * Read lazily on first use in onFirstLaunch; a missing argument throws
     * IllegalArgumentException with message order_id.
     */
    private val orderIdArg: String by lazy {
        arguments?.getString("order_id") ?: throw IllegalArgumentException("order_id")
    }

    override fun initMenu(): Int = 0

    /**
     * The factory lambda runs only when viewModel is first read, so it uses whatever
     * viewModelFactory holds at that moment.
     */
    private val viewModel by viewModels<ReviewViewModel> { viewModelFactory }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        viewModel.getReview(orderIdArg)

        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel.reviewState.observe(viewLifecycleOwner, ActionObserver(this, 9))

        viewModel.insertReviewState.observe(viewLifecycleOwner, SheetStateObserver(this, 5))
    }

    /**
     * A plain factory over the review repository (its graph, DependencyProvider, RepositoryFactory
     * and RetrofitFactory, is not in the build). Set before the view model is first read.
     */
    override fun initInjector() {
        val application = requireActivity().application
        // Ignores modelClass and always builds a ReviewViewModel, so the unchecked cast makes a
        // request for any other class fail where the result is used. The service and preferences
        // are built from the Application rather than the activity.
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ReviewViewModel(ReviewRepositoryHolder(
                ReviewRepositoryImpl(
                    createService(application, ReviewService::class.java),
                    PreferenceStore(EncryptedPreferencesFactory.create(null, application))
                )
            )) as T
        }
    }

    /** ActionObserver kind 9: the order's operator, its vehicle and seat type and the booking number. */
    @Suppress("UNCHECKED_CAST")
    override fun onAction(kind: Int, value: Any?) {
        // kind is not checked. Generics are erased, so only the UIState type is tested here, and
        // any other value returns with no change.
        val state = value as? UIState<DorreRoReviewResponse> ?: return
        val binding = viewBinding as DorreRoRatingAndReviewFragmentBinding
        when (state.status) {
            UIState.Status.LOADING -> showProgress()
            UIState.Status.SUCCESS -> {
                hideProgress()
                // A success without a result leaves the views as they were.
                state.data?.result?.let {
                    binding.tvBookingNo.text = it.bookingNo.orEmpty()
                    binding.tvPOName.text = it.poName.orEmpty()
                    // Example: vehicle type Executive with no seat type gives a trailing space
                    // before trim and just Executive after it.
                    binding.tvPOSeatType.text = "${it.vehicleType.orEmpty()} ${it.seatType.orEmpty()}".trim()
                    Glide.with(this).load(it.poImage).into(binding.ivPO)
                }
            }
            else -> {
                // Every status other than loading and success lands here and shows the state's
                // message, if it has one.
                hideProgress()
                showToast(state.message.orEmpty())
            }
        }
    }

    /** SheetStateObserver kind 5: the sent review; once saved its message shows and the screen closes. */
    @Suppress("UNCHECKED_CAST")
    override fun onSheetState(kind: Int, value: Any?) {
        // As in onAction, kind is unused and only the UIState type is checked.
        val state = value as? UIState<BaseResponseV2> ?: return
        when (state.status) {
            UIState.Status.LOADING -> showProgress()
            UIState.Status.SUCCESS -> {
                hideProgress()
                showToast(state.data?.message.orEmpty())
                // Closes the hosting activity, not just this fragment, once the review is saved.
                requireActivity().finish()
            }
            else -> {
                hideProgress()
                showToast(state.message.orEmpty())
            }
        }
    }

    /**
     * ClickHandler kind 10: sends the rating and text for the loaded booking. With no loaded review
     * result the booking number is an empty string, and the review is still sent.
     */
    fun onSendClick() {
        val binding = viewBinding as DorreRoRatingAndReviewFragmentBinding
        val bookingNo = viewModel.reviewState.value?.data?.result?.bookingNo ?: ""
        // The rating bar value is truncated, so a rating of 4.5 stars is sent as 4.
        viewModel.insertReview(binding.rating.rating.toInt(), bookingNo, binding.review.text.toString())
    }

    override fun initUiListener() {
        (viewBinding as DorreRoRatingAndReviewFragmentBinding).btnSend.setOnClickListener { onSendClick() } // stands for app.airport.ui.ClickHandler kind 10
    }

    override fun onReExecute() {
    }
}
