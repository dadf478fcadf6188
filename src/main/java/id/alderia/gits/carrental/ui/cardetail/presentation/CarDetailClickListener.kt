/*
 * Handles the car detail screen's clicks, with the action fixed by the integer type given at
 * construction: 0 goes back, 1 opens the policy and rules screen, 2 opens the zone list dialog,
 * and any other value opens the location picker. Each branch reads the fragment and its view model
 * at click time, so it uses the state current at that moment.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import id.alderia.gits.carrental.R

class CarDetailClickListener(
    private val fragment: CarDetailV2Fragment,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (type) {
            0 -> {
                fragment.onBackPressed()
            }

            1 -> {
                val evenOddRules = fragment.carDetailViewModel.carRentalEvenOdd
                // The policy screen opens only when the fragment has a rentalId and the chat
                // channel state already holds a channel URL; otherwise the click does nothing.
                if (fragment.rentalId != null) {
                    fragment.carDetailViewModel.chatChannelState.value?.data?.channelUrl?.let {
                        val destination =
                            CarDetailNavDirections.ActionCarDetailV2FragmentToPolicyAndRulesFragment2(
                                fragment.carRentalResponse?.rental?.rentalId.orEmpty(),
                                fragment.carRentalResponse?.rental?.rentalName.orEmpty(),
                                fragment.carRentalResponse?.rental?.rentalLogo.orEmpty(),
                                it,
                                evenOddRules
                            )
                        fragment.findNavController().navigate(destination)
                    }
                }
            }

            2 -> {
                // Zones are passed under the "zoneList" key, so the dialog must read that key.
                val extras: Bundle? = Bundle().apply {
                    putParcelableArray(
                        "zoneList",
                        fragment.carDetailViewModel.zones.toTypedArray()
                    )
                }
                fragment.findNavController()
                    .navigate(R.id.actionCarDetailFragmentToCarZoneListDialog, extras)
            }

            else -> {
                // Covers every type other than 0, 1 and 2.
                fragment.openLocationPicker()
            }
        }
    }

}
