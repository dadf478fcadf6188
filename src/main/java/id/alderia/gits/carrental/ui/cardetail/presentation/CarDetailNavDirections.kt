/*
 * Builds the navigation actions that leave the car detail screen, each pairing a destination
 * action id with a Bundle of its arguments. getArguments writes each field under a string key that
 * the receiving screen must read back by the same name. Object arguments go in as Parcelable or
 * Serializable, depending on which interface their class implements, checked at runtime.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import id.alderia.gits.api.model.carrental.CarRentalEvenOdd
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.ui.carlist.domain.model.RentalFilter
import java.io.Serializable

class CarDetailNavDirections private constructor() {
  public data class ActionCarDetailV2FragmentToPolicyAndRulesFragment2(
    public val rentalId: String,
    public val rentalName: String,
    public val rentalLogo: String,
    public val KEYCHANNELURL: String,
    public val evenOddRules: CarRentalEvenOdd?,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_carDetailV2Fragment_to_policyAndRulesFragment2

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("rentalId", this.rentalId)
        result.putString("rentalName", this.rentalName)
        result.putString("rentalLogo", this.rentalLogo)
        // If CarRentalEvenOdd implements neither interface, the rules are left out of the bundle
        // without error; a null value is stored as null.
        if(Parcelable::class.java.isAssignableFrom(CarRentalEvenOdd::class.java)) {
          result.putParcelable("evenOddRules", this.evenOddRules as Parcelable?)
        } else if(Serializable::class.java.isAssignableFrom(CarRentalEvenOdd::class.java)) {
          result.putSerializable("evenOddRules", this.evenOddRules as Serializable?)
        }
        // The channel URL is stored under KEY_CHANNEL_URL, which differs from the property name,
        // so readers must use that key.
        result.putString("KEY_CHANNEL_URL", this.KEYCHANNELURL)
        return result
      }
  }

  public data class ActionCarDetailV2FragmentToEditRentTimeFragment(
    public val filter: RentalFilter,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_carDetailV2Fragment_to_editRentTimeFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        if(Parcelable::class.java.isAssignableFrom(RentalFilter::class.java)) {
          result.putParcelable("filter", this.filter as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(RentalFilter::class.java)) {
          result.putSerializable("filter", this.filter as Serializable)
        } else {
          throw UnsupportedOperationException(RentalFilter::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object
}
