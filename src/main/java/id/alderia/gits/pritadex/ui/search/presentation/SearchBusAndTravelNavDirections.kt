/*
 * Builds the navigation action that leaves the bus and travel search for the result screen,
 * carrying the search filter and a fixed departure trip goal as arguments.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import id.alderia.gits.api.model.FilterBusAndTravelModel
import id.alderia.gits.pritadex.R
import java.io.Serializable

/**
 * The private constructor leaves this class only as a holder for the nested action type.
 */
class SearchBusAndTravelNavDirections private constructor() {
  data class ActionSearchBusAndTravelToPritaDex(
    public val filter: FilterBusAndTravelModel
  ) : NavDirections {
    override fun getActionId(): Int =
      R.id.action_search_bus_and_travel_to_bus_n_travel

    /**
     * The filter goes under key "filter" as Parcelable if its class implements it, else as
     * Serializable, and otherwise throws UnsupportedOperationException; "trip_goal" is always
     * "trip_goal_departure".
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FilterBusAndTravelModel::class.java)) {
          result.putParcelable("filter", this.filter as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FilterBusAndTravelModel::class.java)) {
          result.putSerializable("filter", this.filter as Serializable)
        } else {
          throw UnsupportedOperationException("${FilterBusAndTravelModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("trip_goal", "trip_goal_departure")
        return result
      }

    // The fixed trip goal adds a constant part to the hash.
    override fun hashCode(): Int = filter.hashCode() * 31 + 1014731298

    override fun toString(): String =
      "ActionSearchBusAndTravelFragmentToPritaDexFragment(filter=$filter, tripGoal=trip_goal_departure)"
  }

  companion object
}
