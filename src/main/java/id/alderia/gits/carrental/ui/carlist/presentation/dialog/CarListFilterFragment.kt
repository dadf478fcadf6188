/*
 * Edits the car-list filter in a bottom sheet and hands the result back through the navigation
 * callback. onViewCreated copies navArgs.filterModel into the string fields, the selection lists
 * and the widgets. It also builds the year dropdowns from navArgs.carYearData and wires the
 * slider, the clear buttons and the pickers. Submit reads those fields and lists back into a copy
 * of the incoming filter, reset sends a cleared copy, and both then pop the sheet. The slider is
 * set to the full range before the incoming prices narrow it.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import formatting.PriceFormatter
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.CarListFilterFragmentBinding
import id.alderia.gits.carrental.databinding.ItemDropdownBinding
import id.alderia.gits.carrental.ui.carlist.domain.model.CarBrand
import id.alderia.gits.carrental.ui.carlist.domain.model.CarType
import id.alderia.gits.carrental.ui.carlist.domain.model.RentalInfo
import id.alderia.gits.carrental.ui.searchcarrental.data.model.response.CarYearData
import id.alderia.gits.ui.component.DrawableTouchListener

class CarListFilterFragment : BottomSheetDialogFragment() {

    lateinit var viewBinding: CarListFilterFragmentBinding
    private val navArgs by navArgs<CarListFilterFragmentArgs>()
    lateinit var carYearData : CarYearData
    /**
     * An empty string means the bound is not set, and submit sends it as "", not null.
     */
    var minPrice = ""
    var maxPrice = ""
    var minYear = ""
    var maxYear = ""

    /**
     * These lists are seeded from the incoming filter and emptied by the clear buttons, and submit
     * hands over the lists themselves.
     */
    val selectedRentals = arrayListOf<RentalInfo>()
    val selectedBrands = arrayListOf<CarBrand>()
    val selectedTypes = arrayListOf<CarType>()

    companion object {
        // Bounds of the price slider: when the thumbs sit at both ends, no price filter is shown.
        private const val PRICE_MIN: Float = 0f
        private const val PRICE_MAX: Float = 5000000f
    }

    /**
     * Launchers are created as property initializers because the activity result API needs
     * registration before the fragment starts.
     */
    val carBrandLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CarSelectionResultCallback(this, 0))

    val carModelLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CarSelectionResultCallback(this, 1))

    val rentalLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), RentalResultCallback(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept across view recreation and only inflated once
        if (!::viewBinding.isInitialized) {
            viewBinding = CarListFilterFragmentBinding.inflate(layoutInflater, container, false)
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The brand, model and rental pickers, opened with the current choice ticked.
        viewBinding.txtCarListFilterBrand.setOnClickListener(FilterClickListener(this, 1))
        viewBinding.txtCarListFilterModel.setOnClickListener(FilterClickListener2(this, 0))
        viewBinding.txtCarListFilterRentalName.setOnClickListener(FilterClickListener(this, 2))
        viewBinding.sbCarListFilterPrice.addOnChangeListener { slider, value, fromUser ->
            if(fromUser){
                // For example, 0 and 5000000 clear both texts and hide the clear row, while 500000
                // and 5000000 show both prices formatted.
                if(slider.values.get(0) <= PRICE_MIN && slider.values.get(1) >= PRICE_MAX){
                    viewBinding.txtCarListFilterMinPrice.setText("")
                    viewBinding.txtCarListFilterMaxPrice.setText("")
                    viewBinding.lnCarListFilterClearPrice.visibility = View.GONE
                }else{
                    viewBinding.lnCarListFilterClearPrice.visibility = View.VISIBLE
                    viewBinding.txtCarListFilterMinPrice.setText(slider.values.get(0).toLong().let { it1 -> PriceFormatter.format(it1) })
                    viewBinding.txtCarListFilterMaxPrice.setText(slider.values.get(1).toLong().let { it2 -> PriceFormatter.format(it2) })
                }
            }
        }

        // The price the thumbs stop at is the one submitted.
        viewBinding.sbCarListFilterPrice.addOnSliderTouchListener(PriceRangeSliderListener(viewBinding, this))

        // The year list opens on tap and is hidden again when a year row is picked.
        viewBinding.txtCarListFilterMinYear.setOnClickListener {
            viewBinding.lnCarListMinimumYear.visibility = View.VISIBLE
        }
        viewBinding.txtCarListFilterMaxYear.setOnClickListener {
            viewBinding.lnCarListMaximumYear.visibility = View.VISIBLE
        }

        viewBinding.txtCarListFilterClearPrice.setOnClickListener {
            // The slider goes back to full range and the stored bounds go back to "", matching the
            // unset state.
            viewBinding.sbCarListFilterPrice.setValues(PRICE_MIN, PRICE_MAX)
            viewBinding.txtCarListFilterMinPrice.setText("")
            viewBinding.txtCarListFilterMaxPrice.setText("")
            minPrice = ""
            maxPrice = ""
            viewBinding.lnCarListFilterClearPrice.visibility = View.GONE
        }
        viewBinding.txtCarListFilterClearBrand.setOnClickListener {
            viewBinding.txtCarListFilterBrand.setText("")
            selectedBrands.clear()
            viewBinding.lnCarListFilterClearBrand.visibility = View.GONE
        }
        viewBinding.txtCarListFilterClearModel.setOnClickListener {
            viewBinding.txtCarListFilterModel.setText("")
            selectedTypes.clear()
            viewBinding.lnCarListFilterClearModel.visibility = View.GONE
        }
        viewBinding.txtCarListFilterClearRentalName.setOnClickListener {
            viewBinding.txtCarListFilterRentalName.setText("")
            selectedRentals.clear()
            viewBinding.lnCarListFilterClearRentalName.visibility = View.GONE
        }
        viewBinding.txtCarListFilterClearMinYear.setOnClickListener {
            viewBinding.txtCarListFilterMinYear.setText("")
            minYear = ""
            viewBinding.lnCarListFilterClearMinYear.visibility = View.GONE
        }
        viewBinding.txtCarListFilterClearMaxYear.setOnClickListener {
            viewBinding.txtCarListFilterMaxYear.setText("")
            maxYear = ""
            viewBinding.lnCarListFilterClearMaxYear.visibility = View.GONE
        }
        viewBinding.txtCarListFilterClearPromo.setOnClickListener {
            viewBinding.rbWithPromo.isChecked = false
            viewBinding.lnCarListFilterClearPromo.visibility = View.GONE
        }
        viewBinding.txtCarListFilterClearRating.setOnClickListener {
            // Check -1 clears the group, so a later submit falls to the else branch and sends "1".
            viewBinding.rgRating.check(-1)
            viewBinding.lnCarListFilterClearRating.visibility = View.GONE
        }
        // The full range is the default, so a filter without prices shows both thumbs at the ends.
        viewBinding.sbCarListFilterPrice.setValues(PRICE_MIN, PRICE_MAX)

        val filterModel = navArgs.filterModel
        // Null values become "" so the fields never hold null.
        minPrice = filterModel.priceMin ?: ""
        maxPrice = filterModel.priceMax ?: ""
        minYear = filterModel.yearMin ?: ""
        maxYear = filterModel.yearMax ?: ""
        selectedRentals.addAll(filterModel.rentals ?: emptyList())
        selectedBrands.addAll(filterModel.carBrand ?: emptyList())
        selectedTypes.addAll(filterModel.carType ?: emptyList())

        with(viewBinding) {
            if(filterModel.priceMin?.isNotEmpty() == true){
                minPrice = filterModel.priceMin.toString()
                // The stored price must be a numeric string, because toLong and toFloat throw on
                // anything else.
                txtCarListFilterMinPrice.setText(filterModel.priceMin?.let { PriceFormatter.format(it.toLong()) })
                // This local shadows the field. For example, priceMin "100000" with an empty
                // priceMax gives the slider 100000 and 5000000.
                val maxPrice = if (filterModel.priceMax?.isNotEmpty() == true) filterModel.priceMax?.toFloat() else PRICE_MAX

                sbCarListFilterPrice.setValues(listOf(filterModel.priceMin!!.toFloat(), maxPrice))
            }
            if(filterModel.priceMax?.isNotEmpty() == true){
                maxPrice = filterModel.priceMax.toString()
                txtCarListFilterMaxPrice.setText(filterModel.priceMax?.let { PriceFormatter.format(it.toLong()) })
                // When both prices are set, this call replaces the pair set above with the same
                // two values.
                val minPrice = if (filterModel.priceMin?.isNotEmpty() == true) filterModel.priceMin?.toFloat() else PRICE_MIN
                sbCarListFilterPrice.setValues(listOf(minPrice, filterModel.priceMax!!.toFloat()))
            }
            filterModel.carBrand?.let { it ->
                txtCarListFilterBrand.setText(it.joinToString(separator = ",") { it.brandName })
            }
            filterModel.carType?.let { it ->
                txtCarListFilterModel.setText(it.joinToString(separator = ",") { it.carTypeName })
            }
            filterModel.rentals?.let { it ->
                txtCarListFilterRentalName.setText(it.joinToString(separator = ",") { it.rentalName })
            }
            filterModel.yearMin?.let {
                if(it.isNotEmpty()){
                    minYear = it
                    txtCarListFilterMinYear.setText(it)
                }
            }
            filterModel.yearMax?.let {
                if(it.isNotEmpty()){
                    maxYear = it
                    txtCarListFilterMaxYear.setText(it)
                }
            }
            filterModel.onlyPromoAvailable?.let {
                rbWithPromo.isChecked = it
            }
            filterModel.rating?.let {
                // "2" to "5" select their button, and any other value, "1" included, selects one
                // star.
                when(it){
                    "2" -> {
                        rgRating.check(rbTwoStar.id)
                    }
                    "3" -> {
                        rgRating.check(rbThreeStar.id)
                    }
                    "4" -> {
                        rgRating.check(rbFourStar.id)
                    }
                    "5" -> {
                        rgRating.check(rbFiveStar.id)
                    }
                    else ->{
                        rgRating.check(rbOneStar.id)
                    }
                }
            }
        }

        carYearData = navArgs.carYearData

        with(viewBinding) {
            // Emptied first because the binding outlives the view, so a rebuild would otherwise
            // add the rows twice.
            containerListMinimumYear.removeAllViews()
            containerListMaximumYear.removeAllViews()

            // The range is inclusive: start 2015 and end 2018 give four rows in each list, and
            // start after end gives none.
            for (year in carYearData.start..carYearData.end) {
                // Each year needs its own row per list, since one view can only have one parent.
                val yearStart = ItemDropdownBinding.inflate(layoutInflater)
                yearStart.textDropdown.setText(year.toString())
                yearStart.textDropdown.setOnClickListener {
                    minYear = year.toString()
                    txtCarListFilterMinYear.setText(year.toString())
                    lnCarListMinimumYear.visibility = View.GONE
                    lnCarListFilterClearMinYear.visibility = View.VISIBLE
                }
                val yearEnd = ItemDropdownBinding.inflate(layoutInflater)
                yearEnd.textDropdown.setText(year.toString())
                yearEnd.textDropdown.setOnClickListener {
                    maxYear = year.toString()
                    txtCarListFilterMaxYear.setText(year.toString())
                    lnCarListMaximumYear.visibility = View.GONE
                    lnCarListFilterClearMaxYear.visibility = View.VISIBLE
                }

                containerListMinimumYear.addView(yearStart.root)
                containerListMaximumYear.addView(yearEnd.root)
            }
        }

        viewBinding.btnCarListFilterSubmit.setOnClickListener {
            // copy keeps every field not named here from the incoming filter. If the callback is
            // null, nothing is sent but the sheet still closes.
            navArgs.callback?.onApplyFilter(
                navArgs.filterModel.copy(
                    carBrand = selectedBrands,
                    carType = selectedTypes,
                    rentals = selectedRentals,
                    priceMin = minPrice,
                    priceMax = maxPrice,
                    yearMin = minYear,
                    yearMax = maxYear,
                    onlyPromoAvailable = viewBinding.rbWithPromo.isChecked,
                    rating = when(viewBinding.rgRating.getCheckedRadioButtonId()){
                        // This is the reverse of the mapping used when seeding, and with no
                        // selection it sends "1".
                        viewBinding.rbTwoStar.id -> "2"
                        viewBinding.rbThreeStar.id -> "3"
                        viewBinding.rbFourStar.id -> "4"
                        viewBinding.rbFiveStar.id -> "5"
                        else -> "1"
                    }
                ))
            findNavController().popBackStack()
        }
        viewBinding.btnCarListFilterReset.setOnClickListener {
            // Reset sends null for prices, years and rating, while the clear buttons leave "" in
            // the fields.
            navArgs.callback?.onApplyFilter(navArgs.filterModel.copy(
                carBrand = emptyList(),
                carType = emptyList(),
                rentals = emptyList(),
                yearMin = null,
                yearMax = null,
                priceMin = null,
                priceMax = null,
                onlyPromoAvailable = false,
                rating = null
            ))
            findNavController().popBackStack()
        }
        // Tapping the title's drawable closes the sheet without sending anything.
        viewBinding.txtTitle1.setOnTouchListener(object : DrawableTouchListener.RightDrawableTouchListener(viewBinding.txtTitle1,
            2){
                override fun onDrawableClick() {
                    findNavController().popBackStack()
                }
            }
        )
    }
}
