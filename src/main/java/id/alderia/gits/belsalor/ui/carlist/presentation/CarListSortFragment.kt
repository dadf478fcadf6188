/*
 * Shows a bottom sheet for choosing the car list sort order and passes the choice back to the
 * previous screen. The current choice is kept in sortOption and seeded from the navigation
 * argument selected. Each option label calls updateSortSelection, which stores the matching key
 * and recolours every label. Submitting writes sortOption, or "lowest_price" when none was ever
 * set, into the previous back-stack entry's saved state under AppConstant.KEY_SORT_OPTION and pops
 * the sheet. Tapping the title's right-hand drawable pops the sheet without writing anything.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import id.alderia.gits.belsalor.R
import id.alderia.gits.belsalor.databinding.AirportCarListSortFragmentBinding
import id.alderia.gits.extensions.getResColor
import id.alderia.gits.ui.component.DrawableTouchListener

class CarListSortFragment : BottomSheetDialogFragment() {

    /**
     * Arguments are read lazily from the fragment's bundle on first access.
     */
    private val navArgs by navArgs<CarListSortFragmentArgs>()
    /**
     * Stays null until a valid argument or a label tap sets it. The submit handler depends on that
     * null to pick its fallback key.
     */
    var sortOption: String? = null

    /**
     * Inflated once per fragment instance. onCreateView returns this same root every time it runs
     * for the instance.
     */
    private val viewBinding by lazy {
        AirportCarListSortFragmentBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, 2132082989)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with (viewBinding) {
            // A null selected argument leaves sortOption untouched rather than clearing it.
            navArgs.selected?.let { sortOption = it }
            sortOption?.let {
                // Each known key highlights its own label. An unknown key, or a null sortOption,
                // calls updateSortSelection with every flag false, so all labels get the
                // unselected colour while sortOption keeps whatever value it had.
                when (it) {
                    "highest_rating" -> updateSortSelection(highestRating = true)
                    "largest_seat" -> updateSortSelection(largestSeatCapacity = true)
                    "largest_baggage" -> updateSortSelection(largestBaggageCapacity = true)
                    "highest_price" -> updateSortSelection(highestPrice = true)
                    "lowest_price" -> updateSortSelection(lowestPrice = true)
                    else -> updateSortSelection()
                }
            } ?: updateSortSelection()

            // Only a touch on the title's right drawable triggers onDrawableClick, which closes
            // the sheet and returns no result.
            txtTitle1.setOnTouchListener(object : DrawableTouchListener.RightDrawableTouchListener(txtTitle1, 2) {
                override fun onDrawableClick() {
                    findNavController().popBackStack()
                }
            })

            // If the sheet opened with selected "highest_price" and nothing was tapped, submit
            // sends "highest_price". If nothing was ever chosen, it sends "lowest_price".
            btnCarListSortSubmit.setOnClickListener {
                with(findNavController()) {
                    sortOption?.let {
                        // The result reaches the list screen through the previous entry's
                        // savedStateHandle. With no previous entry the write is skipped, but the
                        // sheet is still popped.
                        previousBackStackEntry
                            ?.savedStateHandle
                            ?.set(AppConstant.KEY_SORT_OPTION, it)
                    } ?: previousBackStackEntry?.savedStateHandle
                        ?.set(AppConstant.KEY_SORT_OPTION, "lowest_price")
                    popBackStack()
                }
            }

            txtLowerPrice.setOnClickListener {
                updateSortSelection(lowestPrice = true)
            }

            txtHighestPrice.setOnClickListener {
                updateSortSelection(highestPrice = true)
            }

            txtHighestRating.setOnClickListener {
                updateSortSelection(highestRating = true)
            }

            txtLargestSeatCapacity.setOnClickListener {
                updateSortSelection(largestSeatCapacity = true)
            }

            txtLargestBaggageCapacity.setOnClickListener {
                updateSortSelection(largestBaggageCapacity = true)
            }
        }
    }

    /**
     * Only the first true flag is stored, checked in the order lowestPrice, highestPrice,
     * highestRating, largestSeatCapacity, largestBaggageCapacity. Each label is still coloured by
     * its own flag, so several true flags would highlight several labels. For example, lowestPrice
     * and highestRating both true store "lowest_price" but highlight two labels.
     */
    fun updateSortSelection(
        lowestPrice: Boolean = false,
        highestPrice: Boolean = false,
        highestRating: Boolean = false,
        largestSeatCapacity: Boolean = false,
        largestBaggageCapacity: Boolean = false
    ) {
        if (lowestPrice) {
            sortOption = "lowest_price"
        } else if (highestPrice) {
            sortOption = "highest_price"
        } else if (highestRating) {
            sortOption = "highest_rating"
        } else if (largestSeatCapacity) {
            sortOption = "largest_seat"
        } else if (largestBaggageCapacity) {
            sortOption = "largest_baggage"
        }
        // The chosen label gets color_neutral500 and every other label gets color_neutral400. The
        // whole group is repainted on each call, so an earlier highlight never lingers.
        with(viewBinding) {
            txtLowerPrice.setTextColor(
                getResColor(
                    if (lowestPrice) {
                        R.color.color_neutral500
                    } else {
                        R.color.color_neutral400
                    }
                )
            )

            txtHighestPrice.setTextColor(
                getResColor(
                    if (highestPrice) {
                        R.color.color_neutral500
                    } else {
                        R.color.color_neutral400
                    }
                )
            )

            txtHighestRating.setTextColor(
                getResColor(
                    if (highestRating) {
                        R.color.color_neutral500
                    } else {
                        R.color.color_neutral400
                    }
                )
            )

            txtLargestSeatCapacity.setTextColor(
                getResColor(
                    if (largestSeatCapacity) {
                        R.color.color_neutral500
                    } else {
                        R.color.color_neutral400
                    }
                )
            )

            txtLargestBaggageCapacity.setTextColor(
                getResColor(
                    if (largestBaggageCapacity) {
                        R.color.color_neutral500
                    } else {
                        R.color.color_neutral400
                    }
                )
            )
        }
    }

    companion object
}
