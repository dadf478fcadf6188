package id.alderia.gits.belsalor.ui.carlist.presentation.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.airport.ui.ActionClickListener
import app.listeners.ClickDispatcher
import holder.BottomSheetHolder
import id.alderia.gits.belsalor.databinding.AirportCarDetailFragmentBinding
import id.alderia.gits.belsalor.ui.carlist.data.model.CarDetailParam

/**
 * Wires every click listener on the car detail screen from one place.
 */
object CarDetailBindings {

    /**
     * This is a global mutable flag that BookCarClickListener reads when clicked. It must be set
     * before the click, and it is shared by every screen that uses this object.
     */
    var isBottomSheet = false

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
            increment.setOnClickListener(
                CarDetailClickListener(viewModel, 0,viewBinding, viewBinding)
            )

            decrement.setOnClickListener(
                CarDetailActionClickListener(viewBinding, 0, viewBinding, viewModel)
            )

            ivBack.setOnClickListener(
                ActionClickListener(fragment, 7)
            )

            txtReview.setOnClickListener(
                ClickDispatcher(7, viewModel, childFm)
            )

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
}
