/*
 * Builds the navigation from trip detail to the passenger data screen, which carries a
 * SeatMappingDataHolder. The companion factory is the only way to create the action, and it
 * returns it typed as NavDirections. getArguments puts the holder under "data".
 */
package id.alderia.gits.pritadex.ui.tripdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import id.alderia.gits.api.model.pritadex.seatmapping.SeatMappingDataHolder
import id.alderia.gits.pritadex.R
import java.io.Serializable

class TripDetailFragmentDirections private constructor() {
  private data class ActionTripDetailFragmentToPassengerDataFragment(
    public val `data`: SeatMappingDataHolder,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_trip_detail_fragment_to_passengerDataFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The holder's class decides whether it is stored as Parcelable or Serializable; a class
        // that is neither throws UnsupportedOperationException when the arguments are built.
        if (Parcelable::class.java.isAssignableFrom(SeatMappingDataHolder::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SeatMappingDataHolder::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          throw UnsupportedOperationException(SeatMappingDataHolder::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionTripDetailFragmentToPassengerDataFragment(`data`: SeatMappingDataHolder):
        NavDirections = ActionTripDetailFragmentToPassengerDataFragment(data)
  }
}
