/*
 * Passes the rental's phone number and the fragment's root view to intentToWaFromFragment when the
 * view is clicked.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import android.view.View
import id.alderia.gits.api.model.mybooking.MyBookingDetailResponse
import id.alderia.gits.extensions.intentToWaFromFragment
import id.alderia.gits.mybooking.databinding.MybookingDetailFragmentBinding

class RentalPhoneClickListener(
    val fragment: MyBookingDetailFragment,
    val rentalResult: MyBookingDetailResponse.MyBookingDetailResult
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A missing phone number is passed on as an empty string instead of stopping the click.
        val phoneNumber = rentalResult.rentalPhone.orEmpty()
        // The cast requires the fragment's binding to be the detail screen binding; any other type
        // throws.
        val binding = fragment.viewBinding as MybookingDetailFragmentBinding
        intentToWaFromFragment(phoneNumber, binding.root)
    }
}
