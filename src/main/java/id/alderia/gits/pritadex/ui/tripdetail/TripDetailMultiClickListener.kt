/*
 * Dispatches several trip detail taps from one listener class, with actionType choosing what
 * happens. The target is typed as Any and cast inside each branch, so codes 0 to 6 need a
 * TripDetailFragment and any other code needs a ChooseTitleActivity; a wrong pairing throws
 * ClassCastException on tap. Voucher dialogs, revise navigation, back navigation, seat adding and
 * saving for payment all run through the fragment's view model, adapters and bindings.
 */
package id.alderia.gits.pritadex.ui.tripdetail

import android.view.View
import androidx.navigation.fragment.findNavController
import id.alderia.gits.api.model.BusAndTravelPackage
import id.alderia.gits.extensions.decodeString
import id.alderia.gits.voucher.presentation.AddVoucherDialog

class TripDetailMultiClickListener(private val target: Any, private val actionType: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            // Both voucher actions open the same "bus_travel" dialog and differ only in the
            // callback object they pass.
            0 -> {
                (target as TripDetailFragment).apply {
                    AddVoucherDialog(
                        "bus_travel",
                        TripDetailFragmentSetVoucherPlaceHolderClosure1x2x1(this)
                    ).show(childFragmentManager, "add_voucer")
                }
            }
            1 -> {
                (target as TripDetailFragment).apply {
                    AddVoucherDialog(
                        "bus_travel",
                        TripDetailFragmentInitUiListenerClosure1x9x1x1(this)
                    ).show(childFragmentManager, "add_voucer")
                }
            }
            2 -> {
                (target as TripDetailFragment).navigateToReviseTripGoal("trip_goal_departure")
            }
            3 -> {
                (target as TripDetailFragment).navigateToReviseTripGoal("trip_goal_return")
            }
            // Goes back one step on the fragment's navigation stack.
            4 -> {
                (target as TripDetailFragment).findNavController().navigateUp()
            }
            // The departure seat is always added, but the return seat is added only when
            // isCompleteRoundTrip is true; a null result also skips it.
            5 -> {
                target as TripDetailFragment
                target.tripDetailViewModel.addSeat(target.resultData?.firstPoiInfo?.routeId, 1, target.adapterDeparture.passengers.size)
                if (target.resultData?.isCompleteRoundTrip() == true) {
                    target.tripDetailViewModel.addSeatReturn(target.resultData?.secondPoiInfo?.routeId, 1, target.adapterReturn.passengers.size)
                }
            }
            6 -> {
                with(target as TripDetailFragment) {
                    // Incomplete passenger data only refreshes the row messages and saves nothing.
                    if (!isPassengerDataComplete()) {
                        refreshPassengerMessages()
                    } else {
                        // This follows the same save path as the other listener's default branch,
                        // but with type "payment"; single packages send a null packageId.
                        val batp = decodeString(BusAndTravelPackage.serializer(), resultData?.filterData?.selectedPackage ?: "")
                        tripDetailViewModel.saveCart(
                            departureList = adapterDeparture.buildPassengerBodies(),
                            returnList = adapterReturn.buildPassengerBodies(),
                            voucherCode = voucherCode,
                            pickupLocation = binding.editPickupLocation.text.toString(),
                            notes = binding.editNotes.getText().toString(),
                            packageId = if (batp.isSingle()) {
                                null
                            } else batp.id,
                            depDate = resultData?.filterData?.multiplePickupDate?.map { it.key },
                            arrivalDate = resultData?.filterData?.multipleBackDate?.map { it.key },
                            type = "payment"
                        )
                    }
                }
            }
            else -> {
                (target as ChooseTitleActivity).finish()
            }
        }
    }

}
