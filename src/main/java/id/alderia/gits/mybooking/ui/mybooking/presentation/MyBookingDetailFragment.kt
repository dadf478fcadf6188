/*
 * Shows the detail of one booking and opens the related screens of the same navigation graph. The
 * booking comes in the activity's intent either as a serialized Transaction or as a list item.
 * onFirstLaunch seeds the view model's live data from it, and loadObservers reacts to the results.
 * A loaded detail fills the header and requests the timeline, and the timeline decides which order
 * buttons stay visible. The transaction picks the status styling, and a finished order reloads the
 * detail. The fields timelines, isRefundable and statusOrder keep the latest results for click
 * handlers that run later.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import id.alderia.gits.api.model.mybooking.MyBookingListResponse
import id.alderia.gits.mybooking.ui.ratingandreview.presentation.RatingAndReviewBottomSheet
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.alderia.gits.api.model.TimelineResponseV2
import id.alderia.gits.api.model.Transaction
import id.alderia.gits.extensions.R
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.mybooking.databinding.MybookingDetailFragmentBinding
import id.alderia.gits.mybooking.ui.main.MyBookingActivity
import id.alderia.gits.ui.util.StatusOrder
import id.alderia.gits.ui.util.UIState
import java.util.Locale

class MyBookingDetailFragment : BaseVMFragment() {
    companion object {
        // Extras handed to the screens this detail opens, under the names those screens read.
        const val KEY_BOOKING_ID = "booking_no"
        const val KEY_PRODUCT_DATA_MODEL = "product"
        const val KEY_TYPE = "type"
        const val KEY_PRICE = "price"
        /**
         * The chat room reads the channel's URL under this key.
         */
        const val KEY_CHAT_CHANNEL_ID = "KEY_CHANNEL_URL"
        /**
         * Compared with the string form of the timeline state's status when the booking status is
         * tapped.
         */
        const val SUCCESS = "SUCCESS"
        // The arrow is never rotated; the timeline's visibility tells whether a tap expands it.
        const val STATE_OPEN = 0
        // Destinations of MyBookingActivity's graph (mybooking_nav_graph).
        val FRAGMENT_BOOKING_LOG = id.alderia.gits.mybooking.R.id.bookingStatusFragment
        val FRAGMENT_FORM_REFUND = id.alderia.gits.mybooking.R.id.requestRefundFragment
        /**
         * Cancelling opens the same destination as the refund form, but with the transaction as
         * its extra instead of a booking id.
         */
        val FRAGMENT_CANCEL = id.alderia.gits.mybooking.R.id.requestRefundFragment
        val FRAGMENT_CONTACT_US = id.alderia.gits.mybooking.R.id.contactActivity
        val FRAGMENT_PRODUCT_INSURANCE_EDUKASI_MODAL = id.alderia.gits.mybooking.R.id.pageInfoInsuranceActivity
        val CHAT_ROOM = id.alderia.gits.mybooking.R.id.chatChannelActivity
    }

    /**
     * Cast to the type getUiBinding inflates; every view access in this class goes through it.
     */
    private val binding get() = viewBinding as MybookingDetailFragmentBinding
    /**
     * Holds the last timeline the observer received; it stays null until the first one arrives and
     * is kept through later loading states.
     */
    private var timelines: List<TimelineResponseV2.Timeline>? = null
    /**
     * Stays null until the detail loads; in the waiting-delivery case updateCanceledOrderButtons
     * changes nothing while it is null.
     */
    private var isRefundable: Boolean? = null
    /**
     * Comes from the transaction's status or from the list item's order_status, and is sent as
     * status_order to the refund screens.
     */
    private var statusOrder: StatusOrder? = null

    /**
     * The delegate resolves lazily, so initInjector must set viewModelFactory before viewModel is
     * first read.
     */
    val viewModel: MyBookingDetailVM by viewModels { viewModelFactory }

    /**
     * Read once from the host activity's intent and then cached; it is false when the extra is
     * absent.
     */
    private val isFromMyBookingLazy by lazy {
        requireActivity().intent.getBooleanExtra("is_from_mybooking", false)
    }

    override fun createViewModel(): BaseVM = viewModel
    override fun initMenu(): Int = 0

    override fun getUiBinding(): ViewBinding = MybookingDetailFragmentBinding.inflate(
        layoutInflater,
    )

    // Builds the dependency graph by hand and exposes it as the view-model factory
    override fun initInjector() {
        // The cast assumes MyBookingActivity is the host; any other host throws here.
        val application = (getParentActivity() as MyBookingActivity).application
        viewModelFactory = myBookingDetailVMFactory(application)
    }

    override fun initUiListener() {
        binding.apply {
            ivBack.setOnClickListener {
                navigateToMyBooking()
            }
            ratingAndReview.setOnClickListener {
                // The booking is rated in the rating sheet; a sent review hides this button.
                val detail = viewModel.myBookingDetailLiveData.value?.data?.result
                (viewModel.transactionLiveData.value?.data?.id ?: viewModel.bookingIdLiveData.value)?.let { bookingId ->
                    RatingAndReviewBottomSheet.openSheet(this@MyBookingDetailFragment, bookingId, detail?.car.orEmpty(),
                        detail?.rentalLogo.orEmpty(), detail?.rentalName.orEmpty(), null, RatingAndReviewVisibilityCallback(this@MyBookingDetailFragment))
                }
            }
            txtViewStatus.setOnClickListener {
                with(this@MyBookingDetailFragment) {
                    val viewState = viewModel.timelineLiveData.value?.status
                    // Opens the log when the timeline state reads SUCCESS or when earlier data is
                    // still held (timelines: a reload's loading state holds none), even if a newer
                    // request is pending.
                    if (viewState.toString() == SUCCESS || timelines != null) {
                        // Navigates only once the detail has loaded, because the log takes the
                        // detail's booking number, not the transaction id.
                        viewModel.myBookingDetailLiveData.value?.data?.result?.bookingNo?.let {
                            findParentNavController().navigateTo(FRAGMENT_BOOKING_LOG) {
                                putExtra(KEY_BOOKING_ID, it)
                            }
                        }
                    }
                }
            }
            requestForRefund.setOnClickListener {
                with(this@MyBookingDetailFragment) {
                    val order = viewModel.transactionLiveData.value?.data
                    findParentNavController().navigateTo(
                        FRAGMENT_FORM_REFUND
                    ) {
                        // Falls back to the list's booking number when no transaction is held.
                        putExtra(KEY_BOOKING_ID, order?.id ?: viewModel.bookingIdLiveData.value)
                        // The refund form reads the order's status under this name (its bank row).
                        putExtra("status_order", statusOrder?.id)
                    }
                }
            }
            btnFinishOrder.setOnClickListener {
                // The result arrives in finishOrderLiveData, whose observer reloads the detail.
                viewModel.finishOrder()
            }
            //contact us
            contactUs.setOnClickListener {
                with(this@MyBookingDetailFragment) {
                    findParentNavController().navigateTo(
                        FRAGMENT_CONTACT_US
                    )
                }
            }
            //expand arrow up down
            arrowDown.setOnClickListener {
                // Expanding shows the timeline and then waits for a layout pass, so that the list
                // has a measured height to copy.
                if (orderProgressTimeline.visibility != View.VISIBLE) {
                    with(VectorDrawableCompat.create(root.context.resources, R.drawable.icon_arrow_up_gray, null)) {
                        arrowDown.setImageDrawable(this)
                        orderProgressTimeline.visibility = View.VISIBLE
                        // The listener removes itself after one pass, so each expand sizes the
                        // card once; a list measured at 600 px makes cvPenyewa 600 px tall.
                        rvTimeline.viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                val totalItems = rvTimeline.measuredHeight
                                Log.d("TIMELINE", "RecyclerView measured height: $totalItems")
                                val layoutParamsTimeline = cvPenyewa.layoutParams
                                layoutParamsTimeline.height = totalItems
                                cvPenyewa.layoutParams = layoutParamsTimeline
                                rvTimeline.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        })
                    }

                } else {
                    with(VectorDrawableCompat.create(root.context.resources, R.drawable.icon_arrow_down_gray, null)) {
                        arrowDown.setImageDrawable(this)
                        orderProgressTimeline.visibility = View.GONE
                        val layoutParamsTimeline = cvPenyewa.layoutParams
                        // Collapsing gives the card back its wrap-content height, undoing the
                        // fixed height set while expanding.
                        layoutParamsTimeline.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                        cvPenyewa.layoutParams = layoutParamsTimeline
                    }
                }
            }
            btnInsuranceClaim.setOnClickListener {
                with(this@MyBookingDetailFragment) {
                    val order = viewModel.transactionLiveData.value?.data
                    findParentNavController().navigateTo(
                        FRAGMENT_PRODUCT_INSURANCE_EDUKASI_MODAL
                    ) {
                        putExtra(KEY_PRODUCT_DATA_MODEL, order?.item?.item)
                        putExtra(KEY_TYPE, order?.item?.type)
                        putExtra(KEY_BOOKING_ID, order?.id)
                        putExtra("date_transfer", order?.startDate)
                        putExtra(KEY_PRICE, order?.price)
                    }
                }
            }
        }
        // The system back press takes the same path as the back icon; it is registered on
        // viewLifecycleOwner, so it goes away with the view.
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateToMyBooking()
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backCallback)
    }

    override fun loadObservers(viewModel: BaseVM) {
        // Smart-casts the argument so the live data below resolve; createViewModel returns this
        // same type.
        viewModel as MyBookingDetailVM
        // Each state with data opens the chat room; the request starts from a tap on ivBookingNo.
        viewModel.chatChannelLiveData.observe(viewLifecycleOwner) { state ->
            state.data?.let { data ->
                findParentNavController().navigateTo(
                    CHAT_ROOM
                ) {
                    putExtra(KEY_CHAT_CHANNEL_ID, data.channelUrl)
                }
            }
        }
        viewModel.myBookingDetailLiveData.observe(viewLifecycleOwner) { state ->
            state.data?.let { data ->
                // Read by updateCanceledOrderButtons when the timeline below arrives.
                isRefundable = data.result?.refundStatus
                // Each loaded detail asks for the timeline again, so the timeline is handled after
                // isRefundable has been set.
                viewModel.getBookingTimeline()
                binding.apply {
                    bookingNo.text = data.result?.bookingNo
                    with(data.result) {
                        rentalName.text = this?.rentalName?.let { capitalizeWords(it) }
                        pickupPoint.text = this?.carAddress
                    }
                    carName.text = data.result?.car?.let { capitalizeWords(it) }
                }
            }
        }
        viewModel.timelineLiveData.observe(viewLifecycleOwner) { state ->
            state.data?.let {
                timelines = it
                // The button visibility is worked out again for every timeline that arrives.
                updateCanceledOrderButtons()
            }
        }
        viewModel.transactionLiveData.observe(viewLifecycleOwner) { state ->
            state.data?.let { transaction ->
                statusOrder = transaction.status?.let { StatusOrder.fromId(it) }
                // The refund label opens the refund's progress (stands for MultiActionClickListener(0, transaction, this)).
                binding.labelRefund.setOnClickListener { openRefundProcess(transaction) }
                // Other statuses leave the layout as inflated.
                when (statusOrder) {
                    StatusOrder.WAITING_OWNER_APPROVAL -> showWaitingOwnerApproval()
                    StatusOrder.WAITING_DELIVERY -> showWaitingDelivery()
                    StatusOrder.CANCEL -> showCancelledStatus()
                    else -> Unit
                }
            }
        }
        viewModel.finishOrderLiveData.observe(viewLifecycleOwner) { state ->
            state.data?.let {
                // Reloading the detail also reloads the timeline through the detail's observer,
                // which refreshes the buttons.
                viewModel.getMyBookingDetail()
            }
        }
    }

    override fun onFirstLaunch(savedInstance: Bundle?, view: View) {
        // The safe cast gives null when the extra is missing or of another type.
        val transactionExtra = requireActivity().intent?.extras?.getSerializable("transaction")
        val transaction = transactionExtra as? Transaction
        transaction?.let {
            // Seeds both values so the click handlers have a transaction and an id before any
            // request returns.
            viewModel.transactionLiveData.value = UIState.fromTransaction(it)
            viewModel.bookingIdLiveData.value = it.id
        }
        // From the my-booking list the booking comes as "data"; its number is the id the
        // detail, timeline and finish requests take.
        if (transaction == null) {
            requireActivity().intent?.extras?.getParcelable<MyBookingListResponse.MyBookingData>("data")?.let {
                viewModel.bookingDataLiveData.value = it
                viewModel.bookingIdLiveData.value = it.bookingNo
                // The list's booking carries the order's status as order_status, and its number
                // stands for the transaction's id when the refund label opens the refund's progress.
                statusOrder = StatusOrder.fromId(it.orderStatus.orEmpty())
                // The transaction is read at tap time, so it is null until the view model holds
                // one.
                binding.labelRefund.setOnClickListener { openRefundProcess(viewModel.transactionLiveData.value?.data) }
            }
        }
        // Captures the intent's transaction, which is null when the screen opens from the list;
        // showWaitingOwnerApproval later replaces this listener.
        binding.cancelOrder.setOnClickListener { _ ->
            findParentNavController().navigateTo(
                FRAGMENT_CANCEL
            ) {
                putExtra("transaction", transaction)
            }
        }
        binding.ivBookingNo.setOnClickListener {
            (transaction?.id ?: viewModel.bookingIdLiveData.value)?.let {
                viewModel.getChatChannelId(transactionId = it)
            }
        }
    }

    /**
     * Reloads both the timeline and the detail; the detail's observer then requests the timeline
     * once more.
     */
    override fun onReExecute() {
        viewModel.apply {
            getBookingTimeline()
            getMyBookingDetail()
        }
    }

    // Hides the order actions when the booking was cancelled after waiting for approval or delivery
    private fun updateCanceledOrderButtons() {
        timelines?.let {
            // Returns early when the list is empty or the last entry has no status.
            val statusOrder = StatusOrder.fromId(it.lastOrNull()?.status ?: return)
            if (StatusOrder.CANCEL == statusOrder) {
                try {
                    // For [WAITING_DELIVERY, CANCEL], latest2nd is WAITING_DELIVERY; a one-entry
                    // list gives index -1, which throws and is caught below, leaving the buttons
                    // unchanged.
                    val latest2nd = it[it.size - 2]
                    if (StatusOrder.fromId(latest2nd.status ?: return) == StatusOrder.WAITING_OWNER_APPROVAL) {
                        hideFinishOrderButton()
                    } else if (StatusOrder.fromId(latest2nd.status ?: return) == StatusOrder.WAITING_DELIVERY) {
                        // Refundable hides only the finish button, non-refundable hides finish and
                        // refund, and null (detail not loaded yet) changes nothing.
                        isRefundable?.let { isRefundable ->
                            if  (isRefundable) {
                                hideFinishOrderButton()
                            } else {
                                binding.apply {
                                    btnFinishOrder.visibility = View.GONE
                                    requestForRefund.visibility = View.GONE
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }

    /**
     * A done step gets the green icon and a green connector line; otherwise both are grey.
     */
    private fun setOrderCompletedState(isDone: Boolean) {
        with(binding) {
            val drawableResId = if (isDone) R.drawable.ic_order_completed_green else R.drawable.ic_order_completed_grey
            orderCompleted.setImageDrawable(ContextCompat.getDrawable(requireContext(), drawableResId))
            orderCompletedLine.setBackgroundColor(requireContext().resources.getColor(if (isDone) R.color.statusGreen else R.color.uiGrayText))
        }
    }

    /**
     * Same green-or-grey switch as setOrderCompletedState, for the in-progress step.
     */
    private fun setOnProgressState(isDone: Boolean) {
        with(binding) {
            val drawableResId =
                if (isDone) R.drawable.ic_booking_on_progress_green else R.drawable.ic_booking_on_progress_grey
            bookingOnProgress.setImageDrawable(ContextCompat.getDrawable(requireContext(), drawableResId))
            bookingOnProgressLine.setBackgroundColor(requireContext().resources.getColor(if (isDone) R.color.statusGreen else R.color.uiGrayText))
        }
    }

    /**
     * Marks the waiting-delivery step green; nothing in this class turns it grey again.
     */
    private fun showWaitingDelivery() {
        with(binding) {
            val drawableResId = R.drawable.ic_waiting_delivery_green
            waitingDelivery.setImageDrawable(ContextCompat.getDrawable(requireContext(), drawableResId))
            waitingDeliveryLine.setBackgroundColor(requireContext().resources.getColor(R.color.statusGreen))
        }
    }

    /**
     * Swaps the status image for the cancel view and colours the status text red.
     */
    private fun showCancelledStatus() {
        with(binding) {
            imgStatus.visibility = View.GONE
            cancelWaiting.visibility = View.VISIBLE
            status.setTextColor(requireContext().resources.getColor(R.color.statusRed))
        }
    }

    /**
     * Besides the visibility changes, this replaces the cancel listener from onFirstLaunch so it
     * sends the view model's transaction; with none loaded, the tap does nothing.
     */
    private fun showWaitingOwnerApproval() {
        with(binding) {
            imgStatus.visibility = View.VISIBLE
            waitingOwnerApproval.visibility = View.VISIBLE
            cancelWaiting.visibility = View.GONE
            ratingAndReview.visibility = View.GONE
            contactUs.visibility = View.VISIBLE
            requestForRefund.visibility = View.VISIBLE
            cancelOrder.setOnClickListener {
                with(this@MyBookingDetailFragment) {
                    viewModel.transactionLiveData.value?.data?.let {
                        findParentNavController().navigateTo(
                            FRAGMENT_CANCEL
                        ) {
                            putExtra("transaction", it)
                        }
                    }
                }
            }
        }
    }

    private fun navigateToMyBooking() {
        // Opened from the booking list, finishing the activity returns to that list. Otherwise the
        // dashboard starts in a new task that clears the current one, with selectedMenu set.
        if (isFromMyBookingLazy) {
            activity?.finish()
        } else {
            (requireActivity() as AppCompatActivity).navigationModule(
                "id.alderia.gits",
                "dashboard.ui.main.DashboardActivity",
                true,
                0,
            ) {
                putExtra("selectedMenu", true)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }

    private fun hideFinishOrderButton() {
        binding.btnFinishOrder.visibility = View.GONE
    }

    /**
     * "toyota avanza" becomes "Toyota Avanza"; the split is on single spaces, so repeated spaces
     * survive as empty words.
     */
    private fun capitalizeWords(str: String): String {
        return str.split(" ").joinToString(" ") { word ->
            word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        }
    }

    /**
     * Opens the refund's progress for [transaction] (MultiActionClickListener kind 0); the same
     * refund bundle is built from the passed transaction instead of the view model's value (or
     * the list's booking number), and nothing navigates when neither is there.
     */
    fun openRefundProcess(transaction: Transaction?) {
        (transaction?.id ?: viewModel.bookingIdLiveData.value)?.let {
            val result = viewModel.myBookingDetailLiveData.value?.data?.result
            // With no detail loaded, result is null, so is_refund is true (null != 0) and
            // is_credit_card is false; status_order is empty when no status is known.
            val bundle = bundleOf(
                "booking_no" to it,
                "status_order" to statusOrder?.id.orEmpty(),
                "is_refund" to (result?.totalPayment != 0),
                "is_credit_card" to (result?.paymetMethod?.type == "credit_card")
            )
            // Goes through the graph's action id instead of navigateTo, passing the bundle as the
            // arguments.
            findNavController().navigate(R.id.action_myBookingDetailFragment_to_refundProcessActivity, bundle)
        }
    }

    /**
     * Returns this fragment's own NavController.
     */
    private fun findParentNavController() = findNavController()

    /** Opens [destination] of the graph with the extras written by [extras] as its arguments. */
    private fun NavController.navigateTo(destination: Int, extras: Intent.() -> Unit = {}) =
        navigate(destination, Intent().apply(extras).extras)
}
