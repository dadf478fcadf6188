/*
 * Shows one airport transfer booking. onFirstLaunch copies the booking parcel and the order id
 * from the activity's intent into the view model's LiveData, then requests the airport detail.
 * loadObservers hands each detail answer to a closure built from this fragment and its view model,
 * and passes the finish-order state to a UiStateObserver. Clicks go to listener objects keyed by
 * an int kind. The step, status, copy and navigation methods are public, so those objects can call
 * them.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import id.alderia.gits.api.model.mybooking.MyBookingListResponse
import id.alderia.gits.extensions.R
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.widget.copyToClipbBoard
import id.alderia.gits.mybooking.databinding.BelsalorFragmentBookingDetailBinding
import id.alderia.gits.mybooking.ui.main.MyBookingActivity
import id.alderia.gits.ui.util.StatusOrder
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment

/**
 * The airport transfer booking's detail (graph destination mybookingFragment): GET the booking's
 * airport detail, its status steps, driver, trip, rental terms and payment, with the actions that
 * [BelsaLorClickListener] and [BookingDetailClickListener] take.
 */
class MyBookingDetailBelsaLorFragment : BaseVMFragment() {
    var statusOrder: StatusOrder? = null
    /**
     * Attached to rvImageAirport in onFirstLaunch. It is public, so code outside the fragment can
     * reach it.
     */
    val imageAdapter = AirportImageAdapter()
    /**
     * Cast on every read; this holds only because getUiBinding inflates this binding type.
     */
    private val binding get() = viewBinding as BelsalorFragmentBookingDetailBinding
    /**
     * Lazy: viewModelFactory is read on first access, so initInjector must have set it before
     * then.
     */
    private val viewModel: MyBookingDetailVM by viewModels { viewModelFactory }

    fun getDetailViewModel() = viewModel

    override fun createViewModel(): BaseVM = viewModel
    override fun initMenu(): Int = 0
    override fun getUiBinding(): ViewBinding = BelsalorFragmentBookingDetailBinding.inflate(layoutInflater)

    override fun initInjector() {
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // MyBookingActivity.
        viewModelFactory = myBookingDetailVMFactory((getParentActivity() as MyBookingActivity).application)
    }

    override fun initUiListener() {
        binding.apply {
            // Each view gets its own BelsaLorClickListener with a kind number: back 1, rating 0,
            // status 2, contact 3.
            ivBack.setOnClickListener(BelsaLorClickListener(this@MyBookingDetailBelsaLorFragment, 1))
            ratingAndReview.setOnClickListener(BelsaLorClickListener(this@MyBookingDetailBelsaLorFragment, 0))
            txtViewStatus.setOnClickListener(BelsaLorClickListener(this@MyBookingDetailBelsaLorFragment, 2))
            contactUs.setOnClickListener(BelsaLorClickListener(this@MyBookingDetailBelsaLorFragment, 3))
            // BookingDetailClickListener kinds: finish 0, cancel and refund both 2, payment toggle
            // 3.
            btnFinishOrder.setOnClickListener(BookingDetailClickListener(this@MyBookingDetailBelsaLorFragment, 0))
            cancelOrder.setOnClickListener(BookingDetailClickListener(this@MyBookingDetailBelsaLorFragment, 2))
            requestForRefund.setOnClickListener(BookingDetailClickListener(this@MyBookingDetailBelsaLorFragment, 2))
            paymentToggleIcon.setOnClickListener(BookingDetailClickListener(this@MyBookingDetailBelsaLorFragment, 3))
            // app/listeners/ClickHandler kind 24.
            ivBookingNo.setOnClickListener { copyBookingNo() }
        }
    }

    override fun loadObservers(viewModel: BaseVM) {
        // A smart cast; a view model of any other type throws ClassCastException here.
        viewModel as MyBookingDetailVM
        // Built once per loadObservers call and reused for every airport detail emission.
        val detail = MyBookingDetailBelsaLorFragmentLoadObserversClosure1x1(this, viewModel)
        viewModel.airportDetailLiveData.observe(viewLifecycleOwner) { detail(it) }
        viewModel.finishOrderLiveData.observe(viewLifecycleOwner, UiStateObserver(this, viewModel, 0))
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        binding.rvImageAirport.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = imageAdapter
        }
        // Null-safe: without an intent or extras, both reads are skipped, but the detail request
        // below still runs.
        val extras = requireActivity().intent?.extras
        extras?.getParcelable<MyBookingListResponse.MyBookingData>("data")?.let {
            viewModel.bookingDataLiveData.value = it
            // The booking id comes from the parcel's bookingNo, so it is set only when the data
            // extra exists.
            viewModel.bookingIdLiveData.value = it.bookingNo
        }
        extras?.getString("order_id")?.let { viewModel.orderIdLiveData.value = it }
        viewModel.getMyBookingDetailAirport()
    }

    override fun onReExecute() {
        // Repeats the same request with whatever ids onFirstLaunch stored in the view model.
        viewModel.getMyBookingDetailAirport()
    }

    fun updateOnProgressStep(isDone: Boolean) = showStep(binding.bookingOnProgress, binding.bookingOnProgressLine, isDone,
        R.drawable.ic_booking_on_progress_green, R.drawable.ic_booking_on_progress_grey)

    fun updateOrderCompletedStep(isDone: Boolean) = showStep(binding.orderCompleted, binding.orderCompletedLine, isDone,
        R.drawable.ic_order_completed_green, R.drawable.ic_order_completed_grey)

    /** The booking number to the clipboard. */
    fun copyBookingNo() = requireContext().copyToClipbBoard(binding.bookingNo.text)

    /** A booking that ended before its trip shows the cancel marker instead of the waiting steps. */
    fun hideWaitingStatus() {
        binding.imgStatus.visibility = View.GONE
        binding.cancelWaiting.visibility = View.VISIBLE
        binding.status.setTextColor(ContextCompat.getColor(requireContext(), R.color.statusRed))
    }

    /** Back from the detail: to the my booking tab, in a fresh task. */
    fun navigateBack() {
        (requireActivity() as AppCompatActivity).navigationModule("id.alderia.gits", "dashboard.ui.main.DashboardActivity", true, 0,
            MyBookingDetailBelsaLorFragmentNavigateToMyBookingInlinedNavigationModuleDefaultClosure())
    }
}

/** One step of a booking's progress: its icon and line green when done, else grey. */
internal fun showStep(icon: ImageView, line: View, isDone: Boolean, green: Int, grey: Int) {
    // For example, isDone true gives the green drawable and a statusGreen line, while false gives
    // the grey drawable and a uiGrayText line.
    icon.setImageDrawable(ContextCompat.getDrawable(icon.context, if (isDone) green else grey))
    line.setBackgroundColor(ContextCompat.getColor(line.context, if (isDone) R.color.statusGreen else R.color.uiGrayText))
}
