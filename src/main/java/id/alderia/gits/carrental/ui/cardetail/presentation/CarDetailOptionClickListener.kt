/*
 * Opens one of two single-choice sheets on the car-detail screen and passes the pick back through
 * a closure bound to the fragment. Action 0 offers the view model's package types, and any other
 * code offers a fixed transmission list. In both cases the label the binding currently shows is
 * passed as the preselected item.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import android.view.View
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.CarDetailFragmentBinding
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel.FilterTransmission
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.CarListQuickFilterFragment
import id.alderia.gits.extensions.toTitleCase
import utils.StringUtils.stringOrDefault
import java.util.ArrayList
import java.util.Locale

internal class CarDetailOptionClickListener(
	private val fragment: CarDetailFragment,
	private val binding: CarDetailFragmentBinding,
	private val action: Int) : View.OnClickListener {
	override fun onClick(v: View?) {
		when (action) {
			0 -> {
				val currentService = binding.txtDetailService.text.toString()
				val title = fragment.getString(R.string.title_select_a_package)
				// A null type becomes "-", underscores become spaces and the text is lowercased
				// before toTitleCase, so "WITH_DRIVER" reaches it as "with driver".
				val itemHours = ArrayList(fragment.viewModel.carPackages.map {
					stringOrDefault(it.type, "-").replace("_", " ").lowercase(Locale.ROOT)
						.toTitleCase(Locale.ROOT)
				})
				val listener =
					CarDetailFragmentOpenPackageServiceClosure2(
						fragment
					)
				val bottomSheet =
					CarListQuickFilterFragment.newInstance(
						title,
						itemHours,
						currentService,
						listener
					)
				bottomSheet.show(fragment.childFragmentManager, "package")
			}
			else -> {
				val currentTransmission = binding.transmission.text.toString()
				val tempTransmissions = arrayListOf(
					FilterTransmission.ALL,
					FilterTransmission.MANUAL,
					FilterTransmission.AUTOMATIC
				)
				val transmissionStr =
					fragment.getString(R.string.title_select_a_transmission)
				val transmissionItems =
					ArrayList(tempTransmissions.map { it.textRes?.let { res -> fragment.getString(res) }.orEmpty() })
				// The closure gets the same tempTransmissions list as the labels, in the same
				// order: ALL, MANUAL, AUTOMATIC.
				val transmissionListener =
					CarDetailFragmentOpenTransmissionClosure2(
						fragment,
						tempTransmissions
					)
				val bottomSheet = CarListQuickFilterFragment.newInstance(
					transmissionStr,
					transmissionItems,
					currentTransmission,
					transmissionListener
				)
				bottomSheet.show(fragment.childFragmentManager, "transmission")
			}
		}
	}
}
