/*
 * Handles clicks for several car-detail screens, choosing behaviour by the action code fixed at
 * construction and casting target and data to the types that code expects. Action 0 opens WhatsApp
 * with the rental's phone, 1 opens map directions to a car variant, 2 passes a rental to the V2
 * fragment's chat handler, and any other code applies the picker's centred duration. If target or
 * data is the wrong type for its code, the click throws a ClassCastException.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import android.content.Intent
import android.net.Uri
import android.view.View
import id.alderia.gits.api.model.carrental.CarVariantDataV2
import id.alderia.gits.api.model.carrental.RentalDataV2
import id.alderia.gits.carrental.databinding.FragmentRentDurationPickerBinding
import id.alderia.gits.carrental.ui.cardetail.data.response.CarRentalResponse
import id.alderia.gits.extensions.intentToWaFromFragment
import utils.StringUtils.stringOrDefault

internal class CarDetailActionListener(
	private val action: Int,
	private val target: Any,
	private val data: Any
) : View.OnClickListener {

	override fun onClick(v: View?) {
		when (action) {
			0 -> {
				val carDetailFragment = target as CarDetailFragment
				val data = data as RentalDataV2
				val rentalPhone = stringOrDefault(data.rentalPhone, "")
				intentToWaFromFragment(rentalPhone, carDetailFragment.viewBinding.root)
			}
			1 -> {
				val target = target as CarVariantAdapter
				val data = data as CarVariantDataV2
				// Without the navigator (the filter and fragment) there is no start point, so the click does nothing.
				target.navigator?.let {
					val carLat = data.carLatitude
					val carLong = data.carLongitude
					val lat = it.filterModel.pickupLatLng.latitude
					val long = it.filterModel.pickupLatLng.longitude
					// Builds a Google Maps directions URL with the filter's pickup point as source
					// and the car's position as destination.
					val uri =
							"http://maps.google.com/maps?f=d&hl=en&saddr=$lat,$long&daddr=$carLat, $carLong"

					val i = Intent(
							Intent.ACTION_VIEW,
							Uri.parse(uri)
					)

					// The chooser lets the user pick which app opens the directions.
					val intent = Intent.createChooser(i, "Select an application")
					it.fragment.startActivity(intent)
				}
			}
			2 -> (target as CarDetailV2Fragment).onChatRentalClicked(data as CarRentalResponse)
			else -> {
				val target = target as FragmentRentDurationPickerBinding
				val data = data as RentDurationPickerFragment

				// The row at the centre of the picker, as the picker's own Apply reads it.
				val scrollTo = target.rvPicker.getCenterItem()!!

				val duration =
					data.durationList[scrollTo]
				// The chosen duration goes to the callback, if one is set, before the picker
				// closes.
				data.onDurationSelected?.invoke(
					duration
				)
				data.dismiss()
			}
		}
	}
}
