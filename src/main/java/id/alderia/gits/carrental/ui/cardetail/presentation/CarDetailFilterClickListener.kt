/*
 * Opens selection sheets and map directions from car-detail screens, chosen by the action code.
 * Codes 0 to 2 need a CarDetailFragment with its CarDetailFragmentBinding as data. Each of these
 * reads the choice currently shown in a text view and builds the options from the view model. It
 * then shows a sheet whose closure, bound to the fragment, receives the pick. Code 0 lists
 * drop-off zones, 1 the hour options of the current package type and 2 delivery options. Any other
 * code expects a CarDetailV2Fragment and an optional variant and opens directions.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import id.gits.core.base.BaseVMFragment
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.CarDetailFragmentBinding
import id.alderia.gits.carrental.ui.carlist.data.model.response.ModelVariantResponse
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.CarListQuickFilterFragment
import id.alderia.gits.extensions.isNotNull
import utils.StringUtils.stringOrDefault

internal class CarDetailFilterClickListener(val fragment: BaseVMFragment, private val data: Any?, val action: Int) : View.OnClickListener {
	override fun onClick(v: View?) {
		when (action) {
			0 -> {
				fragment as CarDetailFragment
				data as CarDetailFragmentBinding

				val currentZone = data.txtFilterZone.text.toString()
				val pickupDate = fragment.pickupHour

				// With no zones loaded the sheet is not opened.
				if (fragment.viewModel.zones.isEmpty()) return
				val title = fragment.getString(R.string.title_dropPoint)
				val models = ArrayList(fragment.viewModel.zones)
				val listener =
					CarDetailFragmentOpenFilterZoneClosure(fragment)
				val zoneFragment = CarDetailZoneFragment(listener, pickupDate)
				// Arguments are attached before show, so the sheet has the title, zone list and
				// current selection when it is created.
				zoneFragment.arguments = Bundle().apply {
					putString("CarListQuickFilter.TITLE", title)
					putParcelableArrayList("CarListQuickFilter.CONTENT", models)
					putString("CarListQuickFilter.SELECTED", currentZone)
				}
				zoneFragment.show(fragment.childFragmentManager, "zone")
			}
			1 -> {
				fragment as CarDetailFragment
				data as CarDetailFragmentBinding

				val currentPackage = data.txtDetailPackage.text.toString()

				val packages = fragment.viewModel.carPackages
				val mPackageType = fragment.viewModel.packageType

				// Only packages with both hours and a type are kept, and the type match ignores
				// case, so "Daily" matches a key "daily".
				val hourTypes = packages.filter {
					it.hour.isNotNull() && it.type.isNotNull()
				}

				// If no package matches the current package type, no sheet is opened.
				val singlePackage = hourTypes.firstOrNull {
					stringOrDefault(it.type, "").equals(mPackageType.key, true)
				} ?: return

				val hoursIntList: List<Int> = singlePackage.hour ?: emptyList()
				// Each hour count becomes a label: 24 maps to the full-hour string, and any other
				// value, such as 12, is formatted through the hour decorator with "12".
				val hours = hoursIntList.map { intVal ->
					if (intVal == 24) {
						fragment.getString(R.string.full_hour)
					}
					else {
						fragment.getString(R.string.hour_decorator, intVal.toString())
					}
				}

				val title = fragment.getString(R.string.package_hour)
				val itemHours = ArrayList(hours)
				val listener =
					CarDetailFragmentOpenPackageHoursClosure(fragment)

				val bottomSheet = CarListQuickFilterFragment.newInstance(title, itemHours, currentPackage, listener)
				bottomSheet.show(fragment.childFragmentManager, "packages")
			}
			2 -> {
				fragment as CarDetailFragment
				data as CarDetailFragmentBinding

				val currentOption = data.pengirimanMobil.text.toString()

				val title = fragment.getString(R.string.title_select_a_delivery_option)
				val list = fragment.viewModel.carItems
				val listener =
					CarDetailFragmentOpenDeliveryOptionClosure(fragment)

				val bottomSheet = CarListQuickFilterFragment.newInstance(title, list, currentOption, listener)
				bottomSheet.show(fragment.childFragmentManager, "delivery-option")
			}
			else -> {
				fragment as CarDetailV2Fragment
				data as ModelVariantResponse?

				val carLat = data?.carLatitude
				val carLong = data?.carLongitude
				val lat = fragment.rentalFilter?.pickupLatitude
				val long = fragment.rentalFilter?.pickupLongitude

				val uri =
                    "http://maps.google.com/maps?f=d&hl=en&saddr=$lat,$long&daddr=$carLat, $carLong"

				val i =
					Intent(
						Intent.ACTION_VIEW,
						Uri.parse(uri)
					)

				val intent = Intent.createChooser(
					i,
					"Select an application"
				)
				fragment.startActivity(intent)
			}
		}
	}
}
