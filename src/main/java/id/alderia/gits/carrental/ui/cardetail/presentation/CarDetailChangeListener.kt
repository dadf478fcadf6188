/*
 * Routes car-detail clicks to CarDetailFragment by action code. Codes 0 and any unlisted code open
 * the change-date dialog, 1 navigates to the policy screen, and 2 launches the location picker
 * with recentType and direct_open_map both set to 0.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import id.alderia.gits.api.model.chat.ChatChannelResponse
import utils.StringUtils.stringOrDefault

internal class CarDetailChangeListener (private val fragment: CarDetailFragment, private val action: Int) : View.OnClickListener {
	override fun onClick(v: View) {
		when (action) {
			0 -> {

				fragment.changeBookingDetailChangeDateDialog()
			}
			1->{
				val evenOdd = fragment.viewModel.carRentalEvenOdd
				// Navigation needs both a rental id and a loaded chat channel URL, and the click
				// does nothing if either is missing.
				if (fragment.rentalId == null) return

				// A null state or null data gives null and returns below, but data of another type
				// throws on the cast.
				val chatResultData = fragment.viewModel.chatChannelState.value?.data as ChatChannelResponse.ChatResult?
				val channel = chatResultData?.channelUrl
				if (channel==null)return

				val rentalId: String           = fragment.rentalId!!
				val rentalName: String         = stringOrDefault(fragment.viewModel.rentalData?.rentalName, "")
				val rentalLogo: String         = stringOrDefault(fragment.viewModel.rentalData?.rentalLogo, "")
				// This local action shadows the constructor's action code inside this branch.
				val action: NavDirections      =
                    CarDetailFragmentDirections.CarDetailToPolicyAction(rentalId, rentalName, rentalLogo, channel,evenOdd)
				fragment.findNavController().navigate(action)
			}

			2 -> {
				fragment.locationPickerLauncher.launch(
					hashMapOf(
						"recentType" to 0,
						"direct_open_map" to 0,
					)
				)
			}
			else -> {

				fragment.changeBookingDetailChangeDateDialog()
			}
		}
	}
}
