/*
 * Turns a toggle's checked change into a view-model update and a visibility change. The owner and
 * binding are cast according to kind. kind 0 expects a BookingDetailFragment with a contact-detail
 * binding. Any other kind expects a CarRentalCompositeBinder with the full booking-detail binding.
 * A wrong pairing throws ClassCastException at the cast.
 */
package id.alderia.gits.checkout.presentation

import android.view.View
import android.widget.CompoundButton
import androidx.viewbinding.ViewBinding
import id.alderia.gits.checkout.R
import id.alderia.gits.checkout.data.response.CartType
import id.alderia.gits.checkout.databinding.ContentBookingDetailContactDetailBinding
import id.alderia.gits.checkout.databinding.FragmentBookingDetailBinding
import id.alderia.gits.checkout.presentation.composite.CarRentalCompositeBinder
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.extensions.showToast

class BookingDetailCheckedChangeListener(
    val owner: Any,
    val binding: ViewBinding,
    val kind: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // kind 0: change-contact toggle, otherwise: insurance toggle
        when (kind) {
            0 -> {
                val fragment = owner as BookingDetailFragment
                val binding = binding as ContentBookingDetailContactDetailBinding
                // The same checked value goes to a different flag depending on cart type: a
                // car-rental cart stores it as insuranceSelected, and every other cart type stores
                // it as isRoundTrip.
                if (fragment.bookingViewModel.cartType == CartType.CAR_RENTAL) {
                    fragment.bookingViewModel.carRentalCompositeVM.insuranceSelected = isChecked
                } else {
                    fragment.bookingViewModel.airportTransportCompositeVM.isRoundTrip = isChecked
                }
                if (isChecked) {
                    binding.changeContactContainer.visibility = View.VISIBLE
                } else {
                    binding.changeContactContainer.visibility = View.GONE
                }
            }

            else -> {
                val binder = owner as CarRentalCompositeBinder
                val fragmentBinding = binding as FragmentBookingDetailBinding
                binder.viewModel.apply {
                    // The change is accepted only while no preview request is loading. The request
                    // body's insurance flag is updated, the add-on user-data form is shown or
                    // hidden to match, and a fresh preview is fetched so the result reflects the
                    // new choice.
                    if (previewResult.value?.status != UIState.Status.LOADING) {
                        previewRequestBody.isInsurance = isChecked
                        fragmentBinding.addOnInsuranceUserDataLayout.root.visibility =
                            if (isChecked) View.VISIBLE else View.GONE
                        fetchTransactionPreview()
                    } else {
                        // While a preview is loading, the toggle is flipped back to its previous
                        // state and a toast is shown, so the view stays in step with the unchanged
                        // request body.
                        if (previewResult.value?.status == UIState.Status.LOADING) {
                            fragmentBinding.root.context.showToast(
                                fragmentBinding.root.context.getString(R.string.otp_option_loading)
                            )
                            buttonView.isChecked = !isChecked
                        } else {
                            buttonView.isChecked = !isChecked
                            fragmentBinding.addOnInsuranceUserDataLayout.root.visibility =
                                if (!isChecked) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
        }
    }
}
