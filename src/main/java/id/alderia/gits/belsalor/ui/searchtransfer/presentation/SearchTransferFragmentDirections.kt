/*
 * Builds the navigation action from the search-transfer screen to the car list, carrying the first
 * trip's search data and an optional second trip's. getArguments packs both into a Bundle as
 * Parcelable or Serializable, depending on what CarListDataSearch implements, and always adds
 * isSecondTrip as false. equals, hashCode and toString treat the two searches as the action's
 * value.
 */
package id.alderia.gits.belsalor.ui.searchtransfer.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import id.alderia.gits.belsalor.R
import id.alderia.gits.api.model.CarListDataSearch
import java.io.Serializable

class SearchTransferFragmentDirections {

    class ToCarListAction(
        val carListDataSearch: CarListDataSearch,
        val carListDataSearchSecondTrip: CarListDataSearch?
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_searchTransferFragment_to_carListFragment
        override fun getArguments(): Bundle = Bundle().apply {

                // The check is made on the class at runtime; if CarListDataSearch implements
                // neither interface, building the arguments throws.
                if (Parcelable::class.java.isAssignableFrom(CarListDataSearch::class.java)) {
                    putParcelable("carListDataSearch", carListDataSearch as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CarListDataSearch::class.java)) {
                    putSerializable("carListDataSearch", carListDataSearch as Serializable)
                } else {
                    throw UnsupportedOperationException("${CarListDataSearch::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                if (Parcelable::class.java.isAssignableFrom(CarListDataSearch::class.java)) {
                    // With no second trip the key is still written, holding null.
                    putParcelable("carListDataSearchSecondTrip", carListDataSearchSecondTrip as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CarListDataSearch::class.java)) {
                    putSerializable(
                        "carListDataSearchSecondTrip",
                        carListDataSearchSecondTrip as Serializable?
                    )
                }
                // isSecondTrip is fixed to false, and hashCode and toString mirror that.
                putBoolean("isSecondTrip", false)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToCarListAction) return false
            if (carListDataSearch != other.carListDataSearch) return false
            if (carListDataSearchSecondTrip != other.carListDataSearchSecondTrip) return false
            return true
        }

        override fun hashCode(): Int {
            var result = carListDataSearch.hashCode()
            // Uses the usual 31-multiplier combination; a null second trip adds 0, so a first hash
            // h gives 31 * h before the constant term.
            result = 31 * result + (carListDataSearchSecondTrip?.hashCode() ?: 0)
            result = 31 * result + false.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionSearchTransferFragmentToCarListFragment(carListDataSearch=$carListDataSearch, carListDataSearchSecondTrip=$carListDataSearchSecondTrip, isSecondTrip=false)"
        }
    }

    companion object {
        /**
         * carListDataSearchSecondTrip defaults to null so that callers can pass only the first
         * trip.
         */
        fun toCarListAction(
            carListDataSearch: CarListDataSearch,
            carListDataSearchSecondTrip: CarListDataSearch? = null
        ): NavDirections = ToCarListAction(carListDataSearch, carListDataSearchSecondTrip)
    }
}
