/*
 * Handles the booking-detail confirm button by submitting either a car-rental booking request or
 * an airport-transport booking once the contact form validates. kind only decides the boolean
 * passed along: true for kind 0, false for anything else. A failed validation submits nothing.
 */
package id.alderia.gits.checkout.presentation

import android.view.View
import id.alderia.gits.checkout.data.response.CartType
import id.alderia.gits.checkout.databinding.FragmentBookingDetailBinding

class BookingDetailConfirmClickListener(
    val fragment: BookingDetailFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Contact validation runs before the cart-type check, so an invalid contact form
                // blocks both booking types.
                if (fragment.validateContactForm()) {
                    if (fragment.bookingViewModel.cartType == CartType.CAR_RENTAL) {
                        // Car rental also requires the insurance user data to validate. The note
                        // text is read at click time, which assumes the fragment's viewBinding is
                        // a FragmentBookingDetailBinding.
                        if (fragment.carRentalComposite.validateInsuranceUserData()) fragment.carRentalComposite.submitBookingRequest(
                            (fragment.viewBinding as FragmentBookingDetailBinding).noteLayout.additionalNote.text.toString(),
                            true
                        )
                    } else {
                        fragment.airportTransportComposite.submitBooking(true)
                    }
                }
            }

            else -> {
                if (fragment.validateContactForm()) {
                    if (fragment.bookingViewModel.cartType == CartType.CAR_RENTAL) {
                        if (fragment.carRentalComposite.validateInsuranceUserData()) fragment.carRentalComposite.submitBookingRequest(
                            (fragment.viewBinding as FragmentBookingDetailBinding).noteLayout.additionalNote.text.toString(),
                            false
                        )
                    } else {
                        fragment.airportTransportComposite.submitBooking(false)
                    }
                }
            }
        }
    }

}
