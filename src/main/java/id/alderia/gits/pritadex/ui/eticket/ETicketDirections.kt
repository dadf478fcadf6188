/*
 * Builds the navigation action that opens the e-ticket detail screen, packing the ticket and the
 * leg flag into a Bundle. The outer class has a private constructor and only namespaces the
 * action, which callers such as ETicketActionClickListener create directly.
 */
package id.alderia.gits.pritadex.ui.eticket

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import id.alderia.gits.pritadex.R
import id.alderia.gits.pritadex.ui.eticket.response.ETicketResponse.ETicketResult
import java.io.Serializable

class ETicketDirections private constructor() {
  data class ETicketDetailAction(
    val eticketData: ETicketResult,
    val secondTrip: Boolean
  ) : NavDirections {
    /**
     * Identifies the navigation action that NavController resolves when this object is passed to
     * navigate.
     */
    override fun getActionId(): Int = R.id.eTicketDetailAction

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check tests the class, not the instance, so every call takes the same branch.
      // ETicketResult is stored in a Parcelable field elsewhere, so the putParcelable branch is
      // the one taken.
      if (Parcelable::class.java.isAssignableFrom(ETicketResult::class.java)) {
        result.putParcelable("eticket_data", this.eticketData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ETicketResult::class.java)) {
        result.putSerializable("eticket_data", this.eticketData as Serializable)
      } else {
        throw UnsupportedOperationException(ETicketResult::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The keys "eticket_data" and "second_trip" are the ones ETicketDetailPritaDexFragment
      // reads. Renaming either key here breaks that screen with IllegalArgumentException.
      result.putBoolean("second_trip", this.secondTrip)
      return result
    }

    /**
     * Lists both arguments so that logged navigation actions show which ticket and leg were
     * requested.
     */
    override fun toString(): String =
      "ActionETicketPritaDexFragmentToETicketDetailPritaDexFragment(eticketData=" +
          eticketData + ", secondTrip=" + secondTrip + ")"
  }

  companion object Companion
}
