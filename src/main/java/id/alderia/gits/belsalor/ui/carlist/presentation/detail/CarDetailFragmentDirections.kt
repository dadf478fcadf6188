/*
 * Describes the navigation step from the car detail screen to the car list. It carries the search
 * criteria, the first airport trip, an optional second-trip search, and an isSecondTrip flag that
 * is always true. getArguments packs these into a Bundle under fixed keys, and for each type it
 * checks at runtime whether to store it as Parcelable or Serializable. The companion factory is
 * the only way to build an instance, because the outer class cannot be instantiated.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import id.alderia.gits.belsalor.R
import id.alderia.gits.api.model.CarListDataSearch
import id.alderia.gits.api.model.belsalor.AirportTrip
import java.io.Serializable

class CarDetailFragmentDirections private constructor() {
  /**
   * Because this is a data class, equals compares the three properties; the constant flag needs no
   * comparison.
   */
  data class ActionCarDetailFragmentToCarListFragment(
    val carListDataSearch: CarListDataSearch,
    val firstTrip: AirportTrip,
    val carListDataSearchSecondTrip: CarListDataSearch?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_carDetailFragment_to_carListFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // If CarListDataSearch is neither Parcelable nor Serializable, the method throws instead
        // of building a Bundle.
        if (Parcelable::class.java.isAssignableFrom(CarListDataSearch::class.java)) {
          result.putParcelable("carListDataSearch", this.carListDataSearch as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CarListDataSearch::class.java)) {
          result.putSerializable("carListDataSearch", this.carListDataSearch as Serializable)
        } else {
          throw UnsupportedOperationException(CarListDataSearch::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // No else throw is needed here, because the same type check on CarListDataSearch has
        // already thrown above. A null second-trip search is stored under its key as null.
        if (Parcelable::class.java.isAssignableFrom(CarListDataSearch::class.java)) {
          result.putParcelable("carListDataSearchSecondTrip",
              this.carListDataSearchSecondTrip as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CarListDataSearch::class.java)) {
          result.putSerializable("carListDataSearchSecondTrip",
              this.carListDataSearchSecondTrip as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(AirportTrip::class.java)) {
          result.putParcelable("first_trip", this.firstTrip)
        } else if (Serializable::class.java.isAssignableFrom(AirportTrip::class.java)) {
          result.putSerializable("first_trip", this.firstTrip as Serializable)
        } else {
          throw UnsupportedOperationException(AirportTrip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag is written as a constant, so a receiver that reads isSecondTrip from these
        // arguments always gets true.
        result.putBoolean("isSecondTrip", true)
        return result
      }

    // isSecondTrip is always true for this action
    override fun hashCode(): Int {
      // The hash is built with the usual multiply-by-31 scheme. A null second-trip search
      // contributes 0, and true.hashCode() contributes 1231, so the hash stays consistent with the
      // generated equals.
      var result = carListDataSearch.hashCode()
      result = 31 * result + firstTrip.hashCode()
      result = 31 * result + (carListDataSearchSecondTrip?.hashCode() ?: 0)
      result = 31 * result + true.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionCarDetailFragmentToCarListFragment(carListDataSearch=" + carListDataSearch +
        ", firstTrip=" + firstTrip + ", carListDataSearchSecondTrip=" +
        carListDataSearchSecondTrip + ", isSecondTrip=true)"
  }

  companion object {
    /**
     * The return type is NavDirections, so callers pass the result straight to navigate without
     * seeing the concrete class.
     */
    fun actionCarDetailFragmentToCarListFragment(
      carListDataSearch: CarListDataSearch,
      firstTrip: AirportTrip,
      carListDataSearchSecondTrip: CarListDataSearch?
    ): NavDirections = ActionCarDetailFragmentToCarListFragment(carListDataSearch, firstTrip, carListDataSearchSecondTrip)
  }
}
