/*
 * Bottom-sheet dialog for editing a car list filter: a two-thumb price slider, brand, model and
 * rental fields, and three capacity buttons. When the view is created, the slider is first set to
 * its 0 to 5,000,000 default, and then the filter from the navigation arguments is copied into the
 * fragment's internal fields and views. Each control is wired to a separate listener or callback
 * object that receives the fragment, and some also receive the binding, so those objects share the
 * internal fields and binding declared here. The slider's change listener keeps both price labels
 * in step with the thumbs.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.alderia.gits.belsalor.R
import id.alderia.gits.belsalor.databinding.AirportCarListFilterFragmentBinding
import id.alderia.gits.carrental.ui.carlist.domain.model.CarBrand
import id.alderia.gits.carrental.ui.carlist.domain.model.CarType
import id.alderia.gits.carrental.ui.carlist.domain.model.RentalInfo
import id.alderia.gits.ui.component.DrawableTouchListener
import formatting.PriceFormatter

class CarListFilterFragment : BottomSheetDialogFragment() {
    /**
     * Inflated from the fragment's own layoutInflater on first access, and the same binding is
     * reused on every later access, including the root returned by onCreateView.
     */
    private val bindingLazy = lazy { AirportCarListFilterFragmentBinding.inflate(layoutInflater) }
    internal val binding get() = bindingLazy.value

    private val navArgs: CarListFilterFragmentArgs by navArgs()

    /**
     * Price bounds are kept as text and stay empty unless the incoming filter carries a non-empty
     * value.
     */
    internal var minPrice: String = ""
    internal var maxPrice: String = ""
    /**
     * These lists are appended to, not replaced, when the incoming filter is restored.
     */
    internal val rentals = ArrayList<RentalInfo>()
    internal val brands = ArrayList<CarBrand>()
    internal val carTypes = ArrayList<CarType>()
    /**
     * Holds the last string passed to updateCapacityButtons and is empty until then.
     */
    internal var capacity = ""

    /** The brand, model and rental pickers hand their picks to the result listeners. */
    internal val brandLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CarListFilterResultListener(this, 0))
    /**
     * Like brandLauncher, these are registered as property initializers while the fragment is
     * constructed, which the Activity Result API requires before the fragment is created.
     */
    internal val modelLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CarListFilterResultListener(this, 1))
    internal val rentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CarListFilterRentResultCallback(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog is built, so that the transparent theme applies
        // to it.
        setStyle(STYLE_NORMAL, R.style.TransparentDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            txtCarListFilterBrand.setOnClickListener(CarListFilterSelectListener(this@CarListFilterFragment, 0))
            txtCarListFilterModel.setOnClickListener(CarListFilterNavListener(this@CarListFilterFragment, 0))
            txtCarListFilterRentalName.setOnClickListener(CarListFilterSelectListener(this@CarListFilterFragment, 1))
            sbCarListFilterPrice.addOnSliderTouchListener(CarListFilterPriceSliderListener(binding, this@CarListFilterFragment))
            // The first and last values are the lower and upper thumbs, cut to Long before
            // formatting, so 150000.9 shows as 150000.
            sbCarListFilterPrice.addOnChangeListener { slider, _, _ ->
                textLabelMin.text = PriceFormatter.format(slider.values.first().toLong())
                textLabelMax.text = PriceFormatter.format(slider.values.last().toLong())
            }
            txtCarListFilterSmall.setOnClickListener(CarListFilterNavListener(this@CarListFilterFragment, 2))
            txtCarListFilterMedium.setOnClickListener(CarListFilterSelectListener(this@CarListFilterFragment, 2))
            txtCarListFilterBig.setOnClickListener(CarListFilterNavListener(this@CarListFilterFragment, 3))
            // Moving the thumbs to the slider's ends fires the change listener above, which
            // rewrites both labels.
            textClearPrice.setOnClickListener {
                sbCarListFilterPrice.values = listOf(
                    sbCarListFilterPrice.valueFrom,
                    sbCarListFilterPrice.valueTo
                )
            }
            txtCarListFilterClearBrand.setOnClickListener(CarListFilterClearClickListener(binding, this@CarListFilterFragment, 0))
            txtCarListFilterClearModel.setOnClickListener(CarListFilterSelectListener(this@CarListFilterFragment, 4))
            txtCarListFilterClearRentalName.setOnClickListener(CarListFilterClearClickListener(binding, this@CarListFilterFragment, 1))
            txtCarListFilterClearCapacity.setOnClickListener(CarListFilterSelectListener(this@CarListFilterFragment, 5))
            // Apply hands the filter back to the list under "filterData"; reset clears every field.
            btnCarListFilterSubmit.setOnClickListener(CarListFilterNavListener(this@CarListFilterFragment, 1))
            btnCarListFilterReset.setOnClickListener(CarListFilterSelectListener(this@CarListFilterFragment, 3))
        }

        // These defaults are set before setInitialData so that a restored price overrides them;
        // with no price in the filter, the range stays 0 to 5,000,000.
        binding.sbCarListFilterPrice.values = listOf(
            0F,
            5_000_000F
        )

        setInitialData(navArgs,binding)

        binding.txtTitle1.setOnTouchListener(object : DrawableTouchListener.RightDrawableTouchListener(
            binding.txtTitle1, 2
        ) {
            // Tapping the title's right-hand drawable closes the sheet by navigating up.
            override fun onDrawableClick() {
                findNavController().navigateUp()
            }
        })
    }

    // Restores the previously applied filter into the fragment state and the views.
    private fun setInitialData(navArgs: CarListFilterFragmentArgs, binding: AirportCarListFilterFragmentBinding) {
        // Each price block sets the slider pair itself and fills a missing bound with the default.
        // For example, priceMin "200000" with no priceMax gives thumbs at 200000 and 5,000,000.
        // When both are present, the second block sets the same pair again. Both strings must
        // parse as whole numbers, since toLong throws otherwise.
        navArgs.filterModel.run {
            if (!this.priceMin.isNullOrEmpty()) {
                this@CarListFilterFragment.minPrice = this.priceMin.toString()
                binding.textLabelMin.text = this.priceMin?.toLong()?.let { PriceFormatter.format(it) }
                val maxFloat = if (!this.priceMax.isNullOrEmpty()) {
                    this.priceMax?.toFloat()
                } else {
                    5_000_000f
                }
                binding.sbCarListFilterPrice.values = listOf(
                    this.priceMin!!.toFloat(),
                    maxFloat
                )
            }

            if (!this.priceMax.isNullOrEmpty()) {
                this@CarListFilterFragment.maxPrice = this.priceMax.toString()
                binding.textLabelMax.text = this.priceMax?.toLong()?.let { PriceFormatter.format(it) }
                val minFloat = if (!this.priceMin.isNullOrEmpty()) {
                    this.priceMin?.toFloat()
                } else {
                    0f
                }
                binding.sbCarListFilterPrice.values = listOf(
                    minFloat,
                    this.priceMax!!.toFloat()
                )
            }

            // The field shows the names joined by commas, while the full objects go into brands;
            // carType and rentals below follow the same pattern.
            this.carBrand?.let {
                binding.txtCarListFilterBrand.setText(it.joinToString(",") { item ->
                    item.brandName
                })
                this@CarListFilterFragment.brands.addAll(it)
            }
            this.carType?.let {
                binding.txtCarListFilterModel.setText(it.joinToString(",") { item ->
                    item.carTypeName
                })
                this@CarListFilterFragment.carTypes.addAll(it)
            }
            this.rentals?.let {
                binding.txtCarListFilterRentalName.setText(it.joinToString(",") { item ->
                    item.rentalName
                })
                this@CarListFilterFragment.rentals.addAll(it)
            }

            // The seat value goes through updateCapacityButtons, so the highlight and the capacity
            // field are set together.
            this.seat?.let {
                updateCapacityButtons(it)
            }
        }
    }

    /**
     * At most one button is highlighted, by exact string match against "1,2,3", "4,5,6" and "7".
     * For example, "4,5,6" marks the medium button, while "4" or "" marks none. The value is
     * stored whether or not it matches.
     */
    internal fun updateCapacityButtons(capacity: String) {
        updateCapacityButtonsEnabled(
            capacity = capacity,
            capacityType = "1,2,3",
            view = binding.txtCarListFilterSmall
        )
        updateCapacityButtonsEnabled(
            capacity = capacity, capacityType = "4,5,6", view = binding.txtCarListFilterMedium
        )
        updateCapacityButtonsEnabled(
            capacity = capacity, capacityType = "7", view = binding.txtCarListFilterBig
        )

        this.capacity = capacity
    }

    /**
     * requireContext throws when the fragment is detached, and a fresh drawable is fetched on
     * every call.
     */
    private fun updateCapacityButtonsEnabled(capacity: String, capacityType: String, view: View) {
        if (capacity == capacityType) {
            val enableBackground = ContextCompat.getDrawable(
                requireContext(), R.drawable.bg_border_rounded_white_clicked
            )
            view.background = enableBackground
        } else {
            val disableBackground = ContextCompat.getDrawable(
                requireContext(), R.drawable.bg_border_rounded_white
            )
            view.background = disableBackground
        }
    }

    companion object
}
