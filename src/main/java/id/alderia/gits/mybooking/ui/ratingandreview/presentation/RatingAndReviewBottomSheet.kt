/*
 * A bottom sheet that shows one booking's rental logo, car and booking number, lets the user type
 * and send a review, then closes and reports the outcome. onCreate builds the view model's
 * dependencies by hand. onViewCreated binds the fields and enables Send only for non-blank text.
 * observeState closes the sheet on a success or error result, and the caller hears the outcome
 * only through the static dismissCallback that openSheet installs.
 */
package id.alderia.gits.mybooking.ui.ratingandreview.presentation

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.lifecycle.ViewModel
import domain.RatingAndReviewRepository
import domain.RatingAndReviewUseCase
import id.alderia.gits.api.service.CarRentalService
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.widget.disableButton
import id.alderia.gits.extensions.widget.load
import id.alderia.gits.mybooking.databinding.MyBookingRatingAndReviewFragmentBinding
import id.alderia.gits.mybooking.ui.main.MyBookingActivity
import id.alderia.gits.ui.component.TextDebouncer
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.network.createService
import id.gits.core.helper.coroutine.CoroutineContextProvider
import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore

/** Rebuilt by the system (a rotation, a restored process) the sheet has no booking, so it closes. */
class RatingAndReviewBottomSheet(
    internal val bookingId: String = "",
    private val car: String = "",
    private val imageLogo: String = "",
    private val rentalName: String = "",
    internal val orderId: String? = null
) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreate, and the viewModel delegate reads it lazily, so touching viewModel
     * before onCreate runs throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val viewModel: RatingAndReviewVM by viewModels { viewModelFactory }
    internal val binding: MyBookingRatingAndReviewFragmentBinding by lazy { MyBookingRatingAndReviewFragmentBinding.inflate(this.layoutInflater) }
    /**
     * Passed to dismissCallback in onDismiss; it stays false unless a SUCCESS result arrived, so
     * closing by swipe or back reports false.
     */
    var resultSent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hard cast throws ClassCastException when the sheet's parent activity is not a
        // MyBookingActivity.
        val app = (getParentActivity() as MyBookingActivity).application
        // Each create call builds a new RatingAndReviewVM with its own service, use case and
        // encrypted preference store, whatever modelClass is asked for.
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = RatingAndReviewVM(
                app,
                CoroutineContextProvider(),
                RatingAndReviewUseCase(RatingAndReviewRepository(createService(app, CarRentalService::class.java))),
                PreferenceStore(EncryptedPreferencesFactory.create(null, app))
            ) as T
        }
        // setStyle only takes effect before the dialog is built, so it has to run in onCreate.
        setStyle(STYLE_NORMAL, 2132082989)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback clears itself when it runs, so only the first dismissal after openSheet
        // reaches the caller, and later ones find null.
        dismissCallback?.invoke(resultSent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageView.load(imageLogo, 2131231859)
        binding.carRental.text = rentalName
        binding.carName.text = car
        binding.bookingNo.text = bookingId
        // Send starts disabled, and the listener below turns it on only while the review holds a
        // non-whitespace character; for example, three spaces keep it off.
        binding.send.disableButton()
        TextDebouncer(binding.edtReview).apply {
            delayMillis = 200
            listener = TextDebouncer.DebouncedTextListener {
                binding.send.isEnabled = it.isNotBlank()
            }
        }
        // Send takes the five ratings and the review text into the request (SubmitReviewClickListener).
        binding.send.setOnClickListener(SubmitReviewClickListener(this))
        observeState()
    }

    private fun observeState() {
        viewModel.resultEvent.observe(viewLifecycleOwner) {
            // SUCCESS and ERROR both close the sheet and differ only in resultSent; any other
            // status leaves the sheet open.
            when (it.status) {
                UIState.Status.SUCCESS -> {
                    resultSent = true
                    dismiss()
                }
                UIState.Status.ERROR -> {
                    resultSent = false
                    dismiss()
                }
                else -> Unit
            }
        }
    }

    companion object {
        /**
         * Static and shared by all instances, so opening a second sheet before the first one
         * closes replaces the first caller's callback.
         */
        var dismissCallback: ((Boolean) -> Unit)? = null

        fun openSheet(fragment: Fragment, bookingId: String, car: String, imageLogo: String,rentalName: String, orderId: String?, callback: (Boolean) -> Unit) {
            RatingAndReviewBottomSheet(bookingId, car, imageLogo,rentalName, orderId).apply {
                // show only schedules a fragment transaction, so the callback assigned right after
                // it is in place before the sheet can be dismissed.
                this.show(fragment.childFragmentManager, this::class.java.simpleName)
                dismissCallback = {
                    callback.invoke(it)
                    dismissCallback = null
                }
            }
        }
    }
}
