/*
 * Shows a full-screen dialog where the user builds a car search filter from a two-thumb price
 * slider and a set of selectors for brand, model, years, fuel, transmission and plate. On view
 * creation it reads the starting filter and params from the arguments, creates the view model,
 * observes carFilterState to switch the multi-state view and size the slider, and requests the
 * filter options only when params exist. The listeners shown here edit the shared instantFilter in
 * place. Reset swaps in a fresh filter, and search hands the current one to onSearchCallback
 * before dismissing. yearRange keeps the last loaded options, and buildYearList reads from it.
 */
package id.alderia.gits.carlist.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import id.gits.core.base.BaseActivity
import com.kennyc.view.MultiStateView
import databinding.FragmentCarListFilterBottomSheetBinding
import cardomain.CarFilterOptions
import id.alderia.gits.extensions.orZero
import id.astra.adp.alderia.R
import id.alderia.gits.carlist.model.FilterData
import id.alderia.gits.carlist.model.InstantCarFilter
import id.alderia.gits.carlist.model.PriceRangeFilterData
import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.main.domain.car.model.CarParams
import id.alderia.gits.main.domain.car.model.FuelType
import id.alderia.gits.main.domain.car.model.TransmissionType
import id.alderia.gits.main.viewmodel.CarViewModel
import id.alderia.gits.main.viewmodel.carViewModelFactory
import id.alderia.gits.ui.util.UIState
import x.showSingleChoiceDialog

class CarListFilterBottomSheetFragment : DialogFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onViewCreated by casting the host activity, so a host that is not a BaseActivity
     * throws ClassCastException there.
     */
    lateinit var activity: BaseActivity<*>

    /**
     * Inflated once, on first access, from the fragment's layoutInflater; onCreateView returns
     * this same root every time.
     */
    private val viewBinding: FragmentCarListFilterBottomSheetBinding by lazy {
        FragmentCarListFilterBottomSheetBinding.inflate(layoutInflater)
    }

    private val viewModel: CarViewModel by createViewModelLazy(
        CarViewModel::class,
        CarListFilterBottomSheetFragmentSpecialInlinedViewModelsDefaultClosure2(
            CarListFilterBottomSheetFragmentSpecialInlinedViewModelsDefaultClosure(this)
        ),
        { viewModelFactory }
    )

    /**
     * When null, the search button only dismisses the dialog.
     */
    var onSearchCallback: ((InstantCarFilter) -> Unit)? = null
    /**
     * Mutated field by field by the listeners, and replaced as a whole on reset, so a caller
     * should take the object passed to onSearchCallback rather than hold an earlier reference.
     */
    var instantFilter: InstantCarFilter = InstantCarFilter()
    /**
     * Stays null when the argument is absent, and then no filter options are requested.
     */
    var carParams: CarParams? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity = requireActivity() as BaseActivity<*>
        // Without the argument the dialog starts from an empty filter.
        instantFilter = arguments?.getParcelable("instant_car_filter") ?: InstantCarFilter()
        carParams = arguments?.getParcelable("instant_car_params")

        val application = activity.application
        // The factory must be assigned before viewModel is first read just below, since the lazy
        // delegate reads viewModelFactory on first access and the lateinit would otherwise throw.
        // A plain factory: the graph class CarComponent is not written.
        viewModelFactory = carViewModelFactory(application)

        // Loading, error and missing data each show their own state and return early; only a
        // non-null data payload reaches the slider setup.
        viewModel.carFilterState.observe(viewLifecycleOwner, c@{ state ->
            val viewState = state.data
            when {
                state.status == UIState.Status.LOADING -> {
                    viewBinding.msvFilter.viewState = MultiStateView.VIEW_STATE_LOADING
                    return@c
                }
                state.status == UIState.Status.ERROR -> {
                    viewBinding.msvFilter.viewState = MultiStateView.VIEW_STATE_ERROR
                    return@c
                }
                viewState == null -> {
                    viewBinding.msvFilter.viewState = MultiStateView.VIEW_STATE_EMPTY
                    return@c
                }
                else -> {
                    viewBinding.msvFilter.viewState = MultiStateView.VIEW_STATE_CONTENT

                    val maxValue = viewState.priceMax

                    // A stored upper price of -1 means no upper limit, so the thumb goes to the
                    // top of the range. For example, a saved range of 10,000,000 to -1 with
                    // priceMax 500,000,000 places the thumbs at 10,000,000 and 500,000,000.
                    val waitingProcess = {
                        val minPrice = instantFilter.priceRange?.from ?: 0f
                        val maxPrice = instantFilter.priceRange?.to?.takeIf { it >= 0f } ?: maxValue.toFloat()
                        viewBinding.tvMin.text = minPrice.toRupiahFormat()
                        viewBinding.tvMax.text = maxPrice.toRupiahFormat()

                        viewBinding.priceSlider.values = listOf(minPrice, maxPrice)
                    }

                    val configurePrice = {
                        viewBinding.priceSlider.valueTo = maxValue.toFloat()
                    }

                    // Kept so buildYearList can offer years from the latest loaded options.
                    yearRange = viewState

                    // The upper bound is set before the thumbs are placed, so the maximum thumb
                    // can sit at the new top of the range.
                    configurePrice()
                    waitingProcess()
                }
            }
        })

        carParams?.let {
            viewModel.getCarFilter(it)
        }

        viewBinding.imgClose.setOnClickListener { dismiss() }

        viewBinding.priceSlider.addOnChangeListener { slider, _, _ ->
            val minPrice = slider.values[0]
            val maxPrice = slider.values[1]
            viewBinding.tvMin.text = minPrice.toRupiahFormat()

            // the top of the slider means no upper price limit
            if (maxPrice >= slider.valueTo) {
                viewBinding.tvMax.text = maxPrice.toRupiahFormat() + "+"
                instantFilter.priceRange = PriceRangeFilterData(minPrice, -1f)
            } else {
                viewBinding.tvMax.text = maxPrice.toRupiahFormat()
                instantFilter.priceRange = PriceRangeFilterData(minPrice, maxPrice)
            }
        }

        viewBinding.selectorCarBrand.setOnClickListener(CarListFilterBottomSheetFragmentInitActionClosure1x3(this, viewBinding))

        viewBinding.selectorCarBrand.setOnDeleteListener(CarListFilterBottomSheetFragmentInitActionClosure1x4(this, viewBinding))

        viewBinding.selectorCarModel.setOnClickListener(CarListFilterBottomSheetFragmentInitActionClosure1x5(this, viewBinding))

        viewBinding.selectorCarModel.setOnDeleteListener(CarListFilterBottomSheetFragmentInitActionClosure1x6(this))

        viewBinding.selectorMinimumYear.setOnClickListener(CarListFilterBottomSheetFragmentInitActionClosure1x7(this, viewBinding))

        viewBinding.selectorMinimumYear.setOnDeleteListener(CarListFilterBottomSheetFragmentInitActionClosure1x8(this))

        viewBinding.selectorMaximumYear.setOnClickListener(CarListFilterBottomSheetFragmentInitActionClosure1x9(this, viewBinding))

        // Clears only the filter field; the listener body does nothing to the selector view.
        viewBinding.selectorMaximumYear.setOnDeleteListener {
            instantFilter.maximumYear = null
        }

        viewBinding.selectorGasoline.setOnClickListener {
            // Offers just the PREMIUM and SOLAR fuel types. The current choice is preselected, or
            // an empty string when none is set.
            showSingleChoiceDialog(
                getString(R.string.hint_select_gasoline),
                FuelType.values()
                    .filter { ft -> ft == FuelType.PREMIUM || ft == FuelType.SOLAR }
                    .map { ft -> ft.type },
                instantFilter.gasoline?.value ?: ""
            ) {
                // Gasoline is stored with an empty code and the chosen label as its value.
                val data = FilterData("", it)
                viewBinding.selectorGasoline.setData(data)
                instantFilter.gasoline = data
            }
        }

        viewBinding.selectorGasoline.setOnDeleteListener {
            instantFilter.gasoline = null
        }

        viewBinding.selectorTransmission.setOnClickListener {
            showSingleChoiceDialog(
                getString(R.string.hint_select_transmission),
                TransmissionType.values()
                    .filter { it != TransmissionType.UNDEFINED }
                    .map { it.longType },
                instantFilter.transmission?.value ?: ""
            ) {
                // Maps the chosen long label back to its short code. A label that matches no type
                // falls back to the AUTOMATIC code.
                val transmissionCode = TransmissionType.values().find { type -> type.longType == it }?.type ?: TransmissionType.AUTOMATIC.type

                // The code and the long label are stored together, so the next dialog can
                // preselect by label.
                val data = FilterData(transmissionCode, it)
                viewBinding.selectorTransmission.setData(data)
                instantFilter.transmission = data
            }
        }

        viewBinding.selectorTransmission.setOnDeleteListener(CarListFilterBottomSheetFragmentInitActionClosure1x14(this))

        viewBinding.selectorPlateNo.setOnClickListener(CarListFilterBottomSheetFragmentInitActionClosure1x15(this, viewBinding))

        viewBinding.selectorPlateNo.setOnDeleteListener(CarListFilterBottomSheetFragmentInitActionClosure1x16(this))

        viewBinding.btnReset.setOnClickListener {
            // A new object is assigned rather than the old one being cleared, so a filter already
            // handed out stays unchanged.
            instantFilter = InstantCarFilter()

            viewBinding.selectorCarBrand.clearSelection()
            viewBinding.selectorCarModel.clearSelection()
            viewBinding.selectorMinimumYear.clearSelection()
            viewBinding.selectorMaximumYear.clearSelection()
            viewBinding.selectorGasoline.clearSelection()
            viewBinding.selectorTransmission.clearSelection()
            viewBinding.selectorPlateNo.clearSelection()
        }

        viewBinding.btnSearch.setOnClickListener {
            // Passes the live filter object itself, not a copy.
            onSearchCallback?.invoke(instantFilter)
            dismiss()
        }
    }

    /**
     * The end is exclusive, so one is added to include yearRange.end; e.g. start 2015, end 2020
     * gives "2015" to "2020". With no range both ends are 0 and the list is empty.
     */
    fun buildYearList(): List<String> {
        // If only yearMax is missing, the end becomes 0, so the list is empty for any positive
        // start year.
        return yearRange?.yearMin.orZero()
            .until(
                yearRange?.yearMax?.plus(1).orZero()
            )
            .map { "$it" }
    }

    /**
     * Set by the carFilterState observer each time content data arrives; it stays null until then.
     */
    var yearRange: CarFilterOptions? = null

    // Valid when only one of the years is set, or when the maximum year is not below the minimum year.
    fun applyIfValid(ifValid: () -> Unit, ifInvalid: () -> Unit) {
        // A missing or non-numeric year counts as 0. So min "2018" with max "2015" gives false,
        // and both null gives 0 >= 0, which is true.
        val maxYear: Boolean = (instantFilter.maximumYear?.value?.toIntOrNull() ?: 0) >= (instantFilter.minimumYear?.value?.toIntOrNull() ?: 0)
        val min: Boolean = instantFilter.minimumYear != null
        val max: Boolean = instantFilter.maximumYear != null
        // With only one bound set there is nothing to compare, so the filter is accepted.
        if (max && !min) {
            ifValid()
        } else {
            if (!max && min) {
                ifValid()
            } else {
                // Reached when both years are set or both are null. For example, min "2018" with a
                // non-numeric max compares 0 >= 2018 and is rejected.
                if (maxYear) {
                    ifValid()
                } else {
                    ifInvalid()
                }
            }
        }
    }

    /**
     * Uses a full-screen dialog style instead of the default dialog theme.
     */
    override fun getTheme(): Int = R.style.FullScreenDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object
}
