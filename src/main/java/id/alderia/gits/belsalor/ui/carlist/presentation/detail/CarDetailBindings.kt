package id.alderia.gits.belsalor.ui.carlist.presentation.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import holder.BottomSheetHolder
import id.alderia.gits.api.model.belsalor.RentalPolicy
import id.alderia.gits.belsalor.databinding.AirportCarDetailFragmentBinding
import id.alderia.gits.belsalor.ui.carlist.data.model.CarDetailParam
import id.alderia.gits.extensions.showToast
import id.alderia.gits.review.presentation.ReviewFragment
import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.ui.util.UIState
import utils.toEditable

/**
 * Wires every click listener on the car detail screen from one place.
 */
object CarDetailBindings {

    /**
     * This is a global mutable flag that BookCarClickListener reads when clicked. It must be set
     * before the click, and it is shared by every screen that uses this object.
     */
    var isBottomSheet = false

    /** Reset by the detail screen before it asks for the detail again. */
    var isDetailLoaded = false

    fun setupClickListeners(
        viewBinding: AirportCarDetailFragmentBinding,
        fragment: Fragment,
        viewModel: CarDetailVM,
        carDetailParam: CarDetailParam,
        returnTrip: Boolean,
        childFm: FragmentManager,
        bottomSheetHolder: BottomSheetHolder?
    ) {
        viewBinding.apply {

            // Increment and decrement use different listener classes. Both are given the same
            // binding twice.
            // Stand for CarDetailClickListener kind 0 and CarDetailActionClickListener kind 0.
            increment.setOnClickListener { incrementCars(viewModel, viewBinding, viewBinding) }

            decrement.setOnClickListener { decrementCars(viewBinding, viewBinding, viewModel) }

            // Stands for app.airport.ui.ActionClickListener kind 7.
            ivBack.setOnClickListener { closeDetail(fragment) }

            // Stands for app.listeners.ClickDispatcher kind 7.
            txtReview.setOnClickListener { openReviews(viewModel, childFm) }

            val termSection = termSection

            // Pickup and refund share one toggle class, as do reschedule and additional payment.
            // The index, 0 or 1, picks which section the class controls.
            termSection.tvPickup.setOnClickListener(
                TermsPickupRefundToggleListener(termSection, 0)
            )
            termSection.tvReschedule.setOnClickListener(
                TermsRescheduleToggleListener(termSection, 0)
            )

            termSection.tvRefund.setOnClickListener(
                TermsPickupRefundToggleListener(termSection,1)
            )
            termSection.tvAdditionalPayment.setOnClickListener(
                TermsRescheduleToggleListener(termSection, 1)
            )

            // The same viewBinding fills both of BookCarClickListener's binding parameters.
            lanjutkan.setOnClickListener(
                BookCarClickListener(viewBinding, fragment, viewModel, carDetailParam, viewBinding, returnTrip, bottomSheetHolder)
            )
        }
    }

    /** CarDetailClickListener kind 0: one car more, up to the stock (vm.pendingCount). */
    fun incrementCars(vm: CarDetailVM, num: AirportCarDetailFragmentBinding, binding1: AirportCarDetailFragmentBinding) {
        // The condition below reduces to newValue being less than pendingCount, so with
        // pendingCount 3 the count goes 1 to 2 to 3 and then stops.
        val pendingCount = vm.pendingCount
        // A field that is empty or not a number makes the click do nothing.
        var newValue = num.etNumberOfCars.text.toString().toIntOrNull() ?: return
        if (newValue < pendingCount && newValue != pendingCount) {
            newValue++
            binding1.etNumberOfCars.setText(newValue.toString().toEditable())
            // Total equals count times vm.lastDistance, so 2 cars at 150000 gives 300000
            // in rupiah format.
            binding1.tvTotalPayment.text =
                (newValue * vm.lastDistance).toDouble().toRupiahFormat()
        }
    }

    /** CarDetailActionClickListener kind 0: one car less, not below one. */
    fun decrementCars(v: AirportCarDetailFragmentBinding, binding1: AirportCarDetailFragmentBinding, vm: CarDetailVM) {
        // The click does nothing if the count field is empty or not numeric.
        val newValue = v.etNumberOfCars.text.toString().toIntOrNull() ?: return
        // The count never drops below one; at 1 the click does nothing, and the total is
        // recomputed as count times vm.lastDistance.
        if (newValue > 1) {
            val item = newValue - 1
            binding1.etNumberOfCars.setText(item.toString().toEditable())
            binding1.tvTotalPayment.text =
                (item * vm.lastDistance).toDouble().toRupiahFormat()
        }
    }

    /** app.airport.ui.ActionClickListener kind 7: back from the detail. */
    fun closeDetail(fragment: Fragment) {
        fragment.requireActivity().onBackPressed()
    }

    /** app.listeners.ClickDispatcher kind 7: the rental's reviews (lastTime holds its id, lastDate its name). */
    fun openReviews(vm: CarDetailVM, fm: FragmentManager) {
        val selectedTime = vm.lastTime
        val selectedDate = vm.lastDate
        // The sheet opens only when a rental id is stored. The name may still be null.
        if (selectedTime != null) {
            val instance = ReviewFragment.newInstance(null, selectedDate, selectedTime, "airport_transfer")
            instance.show(fm, instance.tag)
        }
    }

    /**
     * VerificationSheetStateObserver branch 1: the rental's terms into the term rows; the fragment
     * is used only for the error toast.
     */
    fun showRentalPolicy(value: Any?, target: AirportCarDetailFragmentBinding, argument: Fragment) {
        val state: UIState<*> = value as UIState<*>
        when (state.status) {
            UIState.Status.SUCCESS -> {
                val rentalPolicy: RentalPolicy? = state.data as RentalPolicy?
                with(target) {
                    // A null policy, or a null field, falls back to "-" so the term rows
                    // are never left holding stale text.
                    termSection.pickup.setHtml(rentalPolicy?.pickup ?: "-")
                    termSection.refund.setHtml(rentalPolicy?.refund ?: "-")
                    termSection.reschedule.setHtml(rentalPolicy?.reschedule ?: "-")
                    termSection.additionalPayment.setHtml(rentalPolicy?.additionalFee ?: "-")
                }
            }
            // Loading and any other status are ignored, so no progress indicator is shown
            // for this request.
            UIState.Status.ERROR -> {
                argument.showToast(state.message)
            }
            else -> Unit
        }
    }
}
