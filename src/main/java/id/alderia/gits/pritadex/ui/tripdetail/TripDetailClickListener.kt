/*
 * Handles taps on trip detail controls, choosing the action from the actionType given at
 * construction. Codes 0 and 1 open the revise screen for the departure or return goal, 2 sends the
 * view model's mapped order data to another destination, 3 adds a seat on both legs, and any other
 * code validates the passengers and saves a cart. Every action reads its state from the fragment
 * passed in.
 */
package id.alderia.gits.pritadex.ui.tripdetail

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.navigation.fragment.findNavController
import id.alderia.gits.api.model.BusAndTravelPackage
import id.alderia.gits.pritadex.ui.tripdetail.model.OrderData
import id.alderia.gits.extensions.decodeString
import java.io.Serializable

class TripDetailClickListener(
    private val fragment: TripDetailFragment,
    private val actionType: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                fragment.navigateToReviseTripGoal("trip_goal_departure")
            }
            1 -> {
                fragment.navigateToReviseTripGoal("trip_goal_return")
            }
            2 -> {
                // The current value may be null, and it is stored in the bundle as it is.
                val orderData = fragment.tripDetailViewModel.mappedOrderData.value
                // the order data travels to the next destination under "order_data"
                val bundle = Bundle()
                // OrderData's type decides whether it is stored as Parcelable or Serializable; if
                // it is neither, the tap throws.
                if (Parcelable::class.java.isAssignableFrom(OrderData::class.java)) {
                    bundle.putParcelable("order_data", orderData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(OrderData::class.java)) {
                    bundle.putSerializable("order_data", orderData as Serializable?)
                } else {
                    throw UnsupportedOperationException(OrderData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                fragment.findNavController().navigate(2131361949, bundle)
            }
            3 -> {
                val departurePassengers = fragment.adapterDeparture.passengers
                val returnPassengers = fragment.adapterReturn.passengers
                // Both legs receive 1 and their current passenger count, whether or not a return
                // trip was chosen.
                fragment.tripDetailViewModel.addSeat(fragment.resultData?.firstPoiInfo?.routeId, 1, departurePassengers.size)
                fragment.tripDetailViewModel.addSeatReturn(fragment.resultData?.secondPoiInfo?.routeId, 1, returnPassengers.size)
            }
            else -> {
                // Incomplete passenger data only refreshes the row messages and saves nothing.
                if (!fragment.isPassengerDataComplete()) {
                    fragment.refreshPassengerMessages()
                    return
                }
                // The selected package is decoded here; a single package sends no packageId, and
                // any other sends its id.
                val batp = decodeString(BusAndTravelPackage.serializer(), fragment.resultData?.filterData?.selectedPackage ?: "")
                fragment.tripDetailViewModel.saveCart(
                    departureList = fragment.adapterDeparture.buildPassengerBodies(),
                    returnList = fragment.adapterReturn.buildPassengerBodies(),
                    voucherCode = fragment.voucherCode,
                    pickupLocation = fragment.binding.editPickupLocation.text.toString(),
                    notes = fragment.binding.editNotes.getText().toString(),
                    packageId = if (batp.isSingle()) {
                        null
                    } else batp.id,
                    depDate = fragment.resultData?.filterData?.multiplePickupDate?.map { it.key },
                    arrivalDate = fragment.resultData?.filterData?.multipleBackDate?.map { it.key },
                    type = "cart"
                )
            }
        }
    }
}
