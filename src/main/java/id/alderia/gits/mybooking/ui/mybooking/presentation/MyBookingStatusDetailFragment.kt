/*
 * Shows the status timeline of one booking as a row of steps: waiting approval, waiting delivery,
 * booking in progress and completed, plus overlay layouts for cancelled, expired and rejected
 * orders. On first launch it reads the booking arguments, puts the booking number (and any order
 * id) into MyBookingDetailVM and asks it to load the timeline. Each list that statusLiveData emits
 * is reduced to a set of flags, and one priority `when` picks which steps to colour and which
 * overlays to show. The step helpers are cumulative: showBookingOnProgressStep runs
 * showWaitingDeliveryStep, which runs showWaitingApprovalStep. initInjector must set
 * viewModelFactory before the lazy viewModel is first read.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import id.alderia.gits.mybooking.databinding.FragmentMyBookingStatusDetailBinding
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import id.alderia.gits.extensions.getParentActivity
import id.astra.adp.alderia.R
import id.gits.core.base.BaseVMFragment
import id.alderia.gits.api.model.TimelineResponseV2
import id.alderia.gits.extensions.toNewFormat
import id.alderia.gits.mybooking.ui.main.MyBookingActivity
import id.alderia.gits.mybooking.ui.mybooking.utils.MyBookingType
import id.alderia.gits.ui.util.StatusOrder
import id.gits.core.base.BaseVM as BaseViewModel

class MyBookingStatusDetailFragment : BaseVMFragment() {
    /**
     * Chosen in onFirstLaunch from the arguments. Within this class, only the INSTANT_CAR value
     * changes anything, and that is the toolbar title.
     */
    enum class MODE {
        CAR_RENTAL,
        AIRPORT_TRANSFER,
        BUS_TRAVEL,
        INSTANT_CAR
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Emptied in onDestroyView, so nothing stored here outlives the fragment's view.
     */
    private val cache = mutableMapOf<String, Any>()

    /**
     * Read lazily, so a missing "booking_no" argument, or a fragment with no arguments, throws
     * IllegalArgumentException with the key as its message at first use in onFirstLaunch, not at
     * creation.
     */
    private val bookingNo: String by lazy {
        requireNotNull(arguments?.getString("booking_no")) { "booking_no" }
    }

    /**
     * Has the same requirement as bookingNo. onFirstLaunch reads "order_id" straight from the
     * arguments, so an absent order id does not throw there.
     */
    private val orderId: String by lazy {
        requireNotNull(arguments?.getString("order_id")) { "order_id" }
    }

    /**
     * Required in the same way. The first read is the `when` in onFirstLaunch, so a missing
     * "feature" argument fails before the timeline is requested.
     */
    private val feature: String by lazy {
        requireNotNull(arguments?.getString("feature")) { "feature" }
    }

    /**
     * Stays CAR_RENTAL only when no order_id is given and feature matches none of the
     * MyBookingType values.
     */
    private var mode: MODE = MODE.CAR_RENTAL

    override fun getUiBinding(): ViewBinding =
        FragmentMyBookingStatusDetailBinding.bind(layoutInflater.inflate(R.layout.fragment_my_booking_status_detail, null, false))

    /**
     * Returns the base class's binding typed as ViewBinding, so every caller casts it to
     * FragmentMyBookingStatusDetailBinding to reach the views.
     */
    private fun requireBinding() = viewBinding

    /**
     * The factory lambda runs on first access, so the view model can only be read after
     * initInjector has assigned viewModelFactory.
     */
    val viewModel by viewModels<MyBookingDetailVM> {
        viewModelFactory
    }

    override fun initInjector() {
        // The parent activity must be a MyBookingActivity for getParentActivity to supply the
        // application.
        val application = (getParentActivity() as MyBookingActivity).application
        // Builds the detail view model factory from the host activity's Application.
        viewModelFactory = myBookingDetailVMFactory(application)
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initMenu() = 0

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        // Sets the booking id before getBookingTimeline at the end of this method, so the request
        // sees it.
        bookingNo.let { viewModel.bookingIdLiveData.value = it }
        // An order id sets AIRPORT_TRANSFER as a provisional mode. The `when` below overrides it
        // whenever feature matches a known type.
        arguments?.getString("order_id")?.let {
            viewModel.orderIdLiveData.value = it
            mode = MODE.AIRPORT_TRANSFER
        }

        when {
            // The first matching branch wins. For example, feature equal to
            // MyBookingType.INSTANT_CAR.type together with an order id ends as INSTANT_CAR. A
            // BUS_TRAVEL feature lands on MODE.AIRPORT_TRANSFER.
            feature == MyBookingType.CAR_RENTAL.type -> mode = MODE.CAR_RENTAL
            feature == MyBookingType.INSTANT_CAR.type -> mode = MODE.INSTANT_CAR
            feature == MyBookingType.AIRPORT_TRANSFER.type -> mode = MODE.AIRPORT_TRANSFER
            feature == MyBookingType.BUS_TRAVEL.type -> mode = MODE.AIRPORT_TRANSFER
        }

        // INSTANT_CAR is the only mode that replaces the toolbar title.
        if (mode == MODE.INSTANT_CAR) {
            (requireBinding() as FragmentMyBookingStatusDetailBinding).toolbarTitle.text = getString(R.string.title_detail_status)
        }

        // Starts the load. The result reaches the screen only through the statusLiveData observer
        // set up in loadObservers.
        viewModel.getBookingTimeline()
    }

    override fun loadObservers(viewModel: BaseViewModel) {
        with(viewModel as MyBookingDetailVM) {
            // Every emission recomputes all flags from the whole list. An entry with a null status
            // yields null from `?.let`, which never equals a StatusOrder, so such entries never
            // set a flag.
            statusLiveData.observe(viewLifecycleOwner) { timelineList ->
                val binding = requireBinding() as FragmentMyBookingStatusDetailBinding

                val isFinished = timelineList.any { timeline ->
                    timeline.status?.let { StatusOrder.fromId(it) } == StatusOrder.ORDER_COMPLETED
                }

                // Groups the approval-stage status with the cancellations that can happen at that
                // stage. In the delivery branch, this flag only decides whether the approval
                // connector view is shown.
                val isWaitingApprovalOrCancelApproval = timelineList.any { timeline ->
                    timeline.status?.let { StatusOrder.fromId(it) } == StatusOrder.WAITING_OWNER_APPROVAL ||
                            timeline.status?.let { StatusOrder.fromId(it) } == StatusOrder.CANCELED_NO_RESPONSE_FROM_DRIVER ||
                            timeline.status?.let { StatusOrder.fromId(it) } == StatusOrder.CANCELED_OWNER_REJECT ||
                            timeline.status?.let { StatusOrder.fromId(it) } == StatusOrder.CANCELED_OWNER_CANCELED ||
                            timeline.status?.let { StatusOrder.fromId(it) } == StatusOrder.CANCELED_CUSTOMER_CANCELED
                }

                // Includes ORDER_COMPLETED and several cancellations, so a list that has moved
                // past approval still counts as at least the delivery stage.
                val isWaitingDeliveryOrCancelDelivery = timelineList.any { timeline ->
                    timeline.status?.let { StatusOrder.fromId(it) } == StatusOrder.WAITING_DELIVERY ||
                            timeline.status?.let { StatusOrder.fromId(it) } == StatusOrder.CANCELED_CANCELED_NO_RESPONSE_FROM_OWNER ||
                            timeline.status?.let { StatusOrder.fromId(it) } == StatusOrder.CANCELED_OWNER_REJECT ||
                            timeline.status?.let { StatusOrder.fromId(it) } == StatusOrder.CANCELED_OWNER_CANCELED ||
                            timeline.status?.let { StatusOrder.fromId(it) } == StatusOrder.CANCELED_CUSTOMER_CANCELED ||
                            timeline.status?.let { StatusOrder.fromId(it) } == StatusOrder.ORDER_COMPLETED
                }

                // Includes ORDER_COMPLETED, so a completed list is also "in progress". isFinished
                // is tested earlier, so completion takes its own branch.
                val isBookingOnProgress = timelineList.any { timeline ->
                    timeline.status?.let { StatusOrder.fromId(it) } == StatusOrder.BOOKING_ON_PROGRESS ||
                            timeline.status?.let { StatusOrder.fromId(it) } == StatusOrder.ORDER_COMPLETED
                }

                val isExpired = timelineList.any { timeline ->
                    timeline.status?.let { StatusOrder.fromId(it) } == StatusOrder.WAITING_PAYMENT_EXPIRED ||
                            timeline.status?.let { StatusOrder.fromId(it) } == StatusOrder.CANCELED_PAYMENT_FROM_CUSTOMER_EXPIRED
                }

                val isRejected = timelineList.any { timeline ->
                    timeline.status?.let { StatusOrder.fromId(it) } == StatusOrder.REJECTED
                }


                when {
                    // Priority order is finished, expired, rejected, in progress, waiting
                    // delivery, then waiting approval. For example, a list holding
                    // WAITING_OWNER_APPROVAL and WAITING_DELIVERY goes to the delivery branch. An
                    // empty list matches nothing, and the views keep their current state.
                    isFinished -> {
                        showWaitingApprovalStep(timelineList, false)
                        showWaitingDeliveryStep(timelineList, false)
                        showBookingOnProgressStep(timelineList, false)
                        binding.layCancelApproval.visibility = View.GONE
                        binding.layCancelDelivery.visibility = View.GONE
                        binding.imgCompleted.setImageResource(R.drawable.ic_completed_green)
                        binding.layFinished.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.uiColorPrimary
                            )
                        )
                        binding.txtCompleted.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.uiBlack
                            )
                        )
                        binding.txtCompletedDate.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.uiBlack
                            )
                        )
                        // Takes the first ORDER_COMPLETED entry and converts its "yyyy-MM-dd
                        // HH.mm" time to "dd MMM yyyy, HH:mm". With no such entry or no dateTime,
                        // the text is set to null and shows empty.
                        binding.txtCompletedDate.text = timelineList.firstOrNull { timeline -> timeline.status?.let { StatusOrder.fromId(it) } == StatusOrder.ORDER_COMPLETED }?.dateTime?.let { dateString ->
                            toNewFormat(
                                dateString,
                                "yyyy-MM-dd HH.mm",
                                "dd MMM yyyy',' HH:mm",
                            )
                        }
                    }

                    isExpired -> {
                        showWaitingApprovalStep(timelineList, false)
                        showWaitingDeliveryStep(timelineList, false)
                        showBookingOnProgressStep(timelineList, false)
                        // Passing false hides both cancel layouts but leaves the expired and
                        // rejected layouts alone, so the expired layout shown next is not hidden
                        // again.
                        hideBookingSteps(false)
                        binding.layExpired.visibility = View.VISIBLE
                        // Only a WAITING_PAYMENT_EXPIRED entry supplies the date. If the flag came
                        // from CANCELED_PAYMENT_FROM_CUSTOMER_EXPIRED alone, this text becomes
                        // null.
                        binding.txtExpiredDate.text = timelineList.firstOrNull { timeline -> timeline.status?.let { StatusOrder.fromId(it) } == StatusOrder.WAITING_PAYMENT_EXPIRED }?.dateTime?.let { dateString ->
                            toNewFormat(
                                dateString,
                                "yyyy-MM-dd HH.mm",
                                "dd MMM yyyy',' HH:mm",
                            )
                        }
                    }

                    isRejected -> {
                        showWaitingApprovalStep(timelineList, false)
                        showWaitingDeliveryStep(timelineList, false)
                        showBookingOnProgressStep(timelineList, false)
                        // Same pattern as the expired branch: cancel layouts hidden, then only the
                        // rejected layout made visible, with the first REJECTED entry's date.
                        hideBookingSteps(false)
                        binding.layRejected.visibility = View.VISIBLE
                        binding.txtRejectedDate.text = timelineList.firstOrNull { timeline -> timeline.status?.let { StatusOrder.fromId(it) } == StatusOrder.REJECTED }?.dateTime?.let { dateString ->
                            toNewFormat(
                                dateString,
                                "yyyy-MM-dd HH.mm",
                                "dd MMM yyyy',' HH:mm",
                            )
                        }
                    }

                    // Passing true hides the completed date, while the steps up to the progress
                    // step are coloured and dated.
                    isBookingOnProgress -> {
                        showWaitingApprovalStep(timelineList, false)
                        showWaitingDeliveryStep(timelineList, false)
                        showBookingOnProgressStep(timelineList, true)
                        binding.layCancelApproval.visibility = View.GONE
                        binding.layCancelDelivery.visibility = View.GONE

                    }

                    isWaitingDeliveryOrCancelDelivery -> {
                        showWaitingApprovalStep(timelineList, false)
                        showWaitingDeliveryStep(timelineList, true)
                        showBookingOnProgressStep(timelineList, true)
                        // Also draws the connector above the approval step when an approval-stage
                        // status appears in the same list.
                        if (isWaitingApprovalOrCancelApproval) {
                            binding.viewWaitingApproval.visibility = View.VISIBLE
                        }
                        // The `?: false` turns entries with a null status into non-matches,
                        // because `any` needs a Boolean and not a Boolean?.
                        val isCancelOrder = timelineList.any {
                            it.status?.let { status ->
                                StatusOrder.fromId(status) in listOf(
                                    StatusOrder.CANCELED_CANCELED_NO_RESPONSE_FROM_OWNER,
                                    StatusOrder.CANCELED_OWNER_CANCELED,
                                    StatusOrder.CANCELED_OWNER_REJECT,
                                    StatusOrder.CANCELED_CUSTOMER_CANCELED
                                )
                            } ?: false
                        }
                        if (isCancelOrder) {
                            binding.layCancelDelivery.visibility = View.VISIBLE
                            binding.imgWaitingDelivery.setImageResource(R.drawable.ic_cancel_red)
                            // lastOrNull takes the cancellation that comes latest in list order. A
                            // null status gives null, which is not in the list and so does not
                            // match.
                            binding.txtCancelDate.text = timelineList.lastOrNull {
                                it.status?.let { status ->
                                    StatusOrder.fromId(status)
                                } in listOf(
                                    StatusOrder.CANCELED_CANCELED_NO_RESPONSE_FROM_OWNER,
                                    StatusOrder.CANCELED_OWNER_CANCELED,
                                    StatusOrder.CANCELED_OWNER_REJECT,
                                    StatusOrder.CANCELED_CUSTOMER_CANCELED
                                )
                            }?.dateTime?.let { dateString ->
                                toNewFormat(
                                    dateString,
                                    "yyyy-MM-dd HH.mm",
                                    "dd MMM yyyy',' HH:mm"
                                )
                            }
                            // The cancel layout takes the place of the normal waiting-delivery
                            // row.
                            binding.layWaitingDelivery.visibility = View.GONE

                        }
                    }

                    isWaitingApprovalOrCancelApproval -> {
                        // Passing true at each level leaves the date texts of the delivery,
                        // progress and completed steps hidden. Only the approval date stays
                        // visible.
                        showWaitingApprovalStep(timelineList, true)
                        showWaitingDeliveryStep(timelineList, true)
                        showBookingOnProgressStep(timelineList, true)
                        // Hides all four overlay layouts, so only the cancel check below can bring
                        // one back.
                        hideBookingSteps(true)

                        // CANCELED_OWNER_REJECT, CANCELED_OWNER_CANCELED and
                        // CANCELED_CUSTOMER_CANCELED also set the delivery flag, which wins
                        // earlier. So in practice only CANCELED_NO_RESPONSE_FROM_DRIVER makes this
                        // true here.
                        val isCancelOrder = timelineList.any {
                            it.status?.let { status ->
                                StatusOrder.fromId(status) in listOf(
                                    StatusOrder.CANCELED_NO_RESPONSE_FROM_DRIVER,
                                    StatusOrder.CANCELED_OWNER_CANCELED,
                                    StatusOrder.CANCELED_OWNER_REJECT,
                                    StatusOrder.CANCELED_CUSTOMER_CANCELED
                                )
                            } ?: false
                        }
                        if (isCancelOrder) {
                            binding.layCancelApproval.visibility = View.VISIBLE
                            binding.imgWaitingAprroval.setImageResource(R.drawable.ic_cancel_red)
                            binding.txtCanceldateApproval.text = timelineList.lastOrNull {
                                it.status?.let { status ->
                                    StatusOrder.fromId(status)
                                } in listOf(
                                    StatusOrder.CANCELED_NO_RESPONSE_FROM_DRIVER,
                                    StatusOrder.CANCELED_OWNER_CANCELED,
                                    StatusOrder.CANCELED_OWNER_REJECT,
                                    StatusOrder.CANCELED_CUSTOMER_CANCELED
                                )
                            }?.dateTime?.let { dateString ->
                                toNewFormat(
                                    dateString,
                                    "yyyy-MM-dd HH.mm",
                                    "dd MMM yyyy',' HH:mm"
                                )
                            }
                            // The approval cancel layout takes the place of the normal approval
                            // row.
                            binding.layWaitingApproval.visibility = View.GONE

                        }
                    }
                }


            }
        }
    }

    /**
     * Finds the first entry whose status maps to the given StatusOrder and reformats its dateTime
     * with the same patterns as the observer, plus an extra `true` flag. It returns null when
     * there is no match or no dateTime.
     */
    fun formatStatusDate(
        timelineList: List<TimelineResponseV2.Timeline>,
        status: StatusOrder
    ): CharSequence? = timelineList
        .firstOrNull { it.status?.let { statusE -> StatusOrder.fromId(statusE) } == status }
        ?.dateTime
        ?.let { dateString ->
            toNewFormat(
                dateString,
                "yyyy-MM-dd HH.mm",
                "dd MMM yyyy',' HH:mm",
                true,
            )
        }

    // Cancel layouts are always hidden; expired and rejected ones only on request.
    fun hideBookingSteps(isHideExpiredAndRejected: Boolean) {
        // Shared by the expired, rejected and waiting-approval branches of the observer.
        val binding = requireBinding() as FragmentMyBookingStatusDetailBinding

        binding.layCancelApproval.visibility = View.GONE
        binding.layCancelDelivery.visibility = View.GONE

        if (isHideExpiredAndRejected) {
            binding.layExpired.visibility = View.GONE
            binding.layRejected.visibility = View.GONE

        }
    }

    /**
     * Sets the approval date every time it runs. With isHideSubStep, it hides the date texts of
     * all later steps, and nothing in this class sets them back to VISIBLE.
     */
    fun showWaitingApprovalStep(timelineList: List<TimelineResponseV2.Timeline>, isHideSubStep: Boolean) {
        val binding = requireBinding() as FragmentMyBookingStatusDetailBinding
        binding.txtWaitingApprovalDate.text = formatStatusDate(timelineList, StatusOrder.WAITING_OWNER_APPROVAL)

        if (isHideSubStep) {
            binding.txtWaitingDeliveryDate.visibility = View.GONE
            binding.txtBookingprogressDate.visibility = View.GONE
            binding.txtCompletedDate.visibility = View.GONE
        }

    }

    /**
     * Re-runs the approval step with false first, so the approval date is filled even when this
     * step is the entry point.
     */
    fun showWaitingDeliveryStep(timelineList: List<TimelineResponseV2.Timeline>, isHideSubStep: Boolean) {
        val binding = requireBinding() as FragmentMyBookingStatusDetailBinding

        showWaitingApprovalStep(timelineList, false)

        if (isHideSubStep) {
            binding.txtBookingprogressDate.visibility = View.GONE
            binding.txtCompletedDate.visibility = View.GONE
        }

        // Switches the delivery icon, connector and labels from their layout defaults to the
        // primary and black colours, marking the step as reached.
        binding.imgWaitingDelivery.setImageResource(R.drawable.ic_waiting_delivery_green)
        binding.viewWaitingDelivery.setBackgroundColor(
            resources.getColor(R.color.uiColorPrimary)
        )
        binding.txtWaitingDelivery.setTextColor(
            resources.getColor(R.color.uiBlack)
        )
        binding.txtWaitingDeliveryDate.setTextColor(
            resources.getColor(R.color.uiBlack)
        )
        // Becomes null, and shows empty, when the list has no WAITING_DELIVERY entry.
        binding.txtWaitingDeliveryDate.text = formatStatusDate(timelineList, StatusOrder.WAITING_DELIVERY)

    }

    /**
     * Calls both earlier steps, and showWaitingDeliveryStep calls the approval step again, so the
     * approval date is set twice with the same value.
     */
    fun showBookingOnProgressStep(timelineList: List<TimelineResponseV2.Timeline>, isHideSubStep: Boolean) {
        val binding = requireBinding() as FragmentMyBookingStatusDetailBinding

        showWaitingApprovalStep(timelineList, false)
        showWaitingDeliveryStep(timelineList, false)

        if (isHideSubStep) {
            binding.txtCompletedDate.visibility = View.GONE
        }

        // Marks the progress step as reached, in the same way the delivery step is styled.
        binding.imgBookingProgress.setImageResource(R.drawable.ic_booking_on_progress_green)
        binding.viewBookingOnprogress.setBackgroundColor(
            resources.getColor(R.color.uiColorPrimary)
        )
        binding.txtBookingOnProgress.setTextColor(
            resources.getColor(R.color.uiBlack)
        )
        binding.txtBookingprogressDate.setTextColor(
            resources.getColor(R.color.uiBlack)
        )
        // Becomes null, and shows empty, when the list has no BOOKING_ON_PROGRESS entry.
        binding.txtBookingprogressDate.text = formatStatusDate(timelineList, StatusOrder.BOOKING_ON_PROGRESS)

    }

    override fun onReExecute() {

    }

    override fun initUiListener() {
        (requireBinding() as FragmentMyBookingStatusDetailBinding).backNav.setOnClickListener {
            // The back arrow hands off to the activity's own back handling rather than closing the
            // fragment directly.
            requireActivity().onBackPressed()
        }
    }

    fun onStartLoading() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Runs after the base class has finished tearing down the view.
        cache.clear()
    }

}
