/*
 * Handles close or apply clicks for several car-list filter sheets, with actionType choosing both
 * what the untyped owner is and what to do. Cases 0 to 2 copy the sheet's chosen values into its
 * view model filter before dismissing. Cases 3, 5 and any other value only dismiss. Case 4 clears
 * the rating group in a filter binding and dismisses nothing.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.view.View
import id.alderia.gits.carrental.databinding.CarListFilterFragmentBinding
import id.alderia.gits.carrental.ui.carlist.domain.model.PackageType

class CloseClickListener(
    private val owner: Any,
    // Selects which click action runs and what type the owner has.
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                // owner must match actionType: for 0 it has to be an HourFilterFragment, or this
                // cast throws ClassCastException.
                val fragment = owner as HourFilterFragment
                when (fragment.packageType) {
                    PackageType.ALL_IN -> {
                        fragment.viewModel.updateCarWithDriverAllInFilter {
                            durationAllId = fragment.chosenLamaMenyetirAllInId
                            rating = fragment.chosenRatingAllIn
                            // The range slider's current min and max become the duration bounds,
                            // e.g. a thumb span of 2 to 8 writes durationFrom 2 and durationTo 8.
                            durationFrom = fragment.binding.rsbDurationWithDriverAllIn.minValue
                            durationTo = fragment.binding.rsbDurationWithDriverAllIn.maxValue
                        }
                    }

                    PackageType.BASIC -> {
                        fragment.viewModel.updateCarWithDriverBasicFilter {
                            durationBasicId = fragment.chosenLamaMenyetirBasicId
                            rating = fragment.chosenRatingBasic
                            durationFrom = fragment.binding.rsbDurationWithDriverBasic.minValue
                            durationTo = fragment.binding.rsbDurationWithDriverBasic.maxValue
                        }
                    }

                    else -> {}
                }
                // Package types other than ALL_IN and BASIC write no filter, but the sheet still
                // closes.
                fragment.dismiss()
            }

            1 -> {
                val fragment = owner as RentalFilterFragment
                fragment.viewModel.updateRentalFilter {
                    // chosenRating is widened to Double for the rental filter's rating.
                    rating = fragment.chosenRating.toDouble()
                }
                fragment.dismiss()
            }

            2 -> {
                val fragment = owner as RentalSortFragment
                // Reading value initializes the lazy view model if it has not been created yet.
                fragment.viewModelLazy.value.updateRentalFilter {
                    isRecommendation = fragment.recommendationSelected
                    isNearest = fragment.nearestSelected
                }
                fragment.dismiss()
            }

            3 -> {
                val fragment = owner as CarBrandListFragment
                fragment.dismiss()
            }

            4 -> {
                val binding = owner as CarListFilterFragmentBinding
                // Checking id -1 clears the RadioGroup selection, leaving no rating chosen.
                binding.rgRating.check(-1)
            }

            5 -> {
                val fragment = owner as CarModelListFragment
                fragment.dismiss()
            }

            else -> {
                val fragment = owner as TransmissionFilterFragment
                fragment.dismiss()
            }
        }
    }
}
