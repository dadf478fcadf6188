/*
 * Builds the navigation action from car detail to the policy and rules screen by packing the
 * rental id, name, logo, channel URL and even-odd rules into a Bundle. The destination reads those
 * Bundle keys, so renaming a key here breaks that screen.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import id.alderia.gits.api.model.carrental.CarRentalEvenOdd
import id.alderia.gits.carrental.R
import java.io.Serializable

class CarDetailFragmentDirections {


    data class CarDetailToPolicyAction(
        val rentalId: String,
        val rentalName: String?,
        val rentalLogo: String?,
        val channelUrl: String?,
        val evenOddRules: CarRentalEvenOdd?,
    ) : NavDirections {

        override fun getActionId(): Int = R.id.actionCarDetailFragmentToPolicyAndRulesFragment

        override fun getArguments(): Bundle {
            val bundle = Bundle()
            bundle.putString("rentalId", rentalId)
            bundle.putString("rentalName", rentalName)
            bundle.putString("rentalLogo", rentalLogo)
            // Chooses at runtime between storing the rules as a Parcelable or as a Serializable;
            // if CarRentalEvenOdd is neither, no "evenOddRules" entry is added.
            if (Parcelable::class.java.isAssignableFrom(CarRentalEvenOdd::class.java)) {
                bundle.putParcelable("evenOddRules", evenOddRules as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CarRentalEvenOdd::class.java)) {
                bundle.putSerializable("evenOddRules", evenOddRules as Serializable?)
            }
            // This key has a different style from the other keys, so the destination must read
            // exactly "KEY_CHANNEL_URL".
            bundle.putString("KEY_CHANNEL_URL", channelUrl)
            return bundle
        }

        override fun toString(): String {
            return "ActionCarDetailFragmentToPolicyAndRulesFragment(rentalId=$rentalId, rentalName=$rentalName, rentalLogo=$rentalLogo, KEYCHANNELURL=$channelUrl, evenOddRules=$evenOddRules)"
        }

    }

    companion object
}
