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
import price.PriceFormatter

class CarListFilterFragment : BottomSheetDialogFragment() {
    /**
     * The binding is inflated lazily from the fragment's own layoutInflater and kept for the
     * fragment's lifetime, so onCreateView returns the same root every time.
     */
    private val bindingLazy = lazy { AirportCarListFilterFragmentBinding.inflate(layoutInflater) }
    private val binding get() = bindingLazy.value

    private val navArgs: CarListFilterFragmentArgs by navArgs()

    private var minPrice: String = ""
    private var maxPrice: String = ""
    private val rentals = ArrayList<RentalInfo>()
    private val brands = ArrayList<CarBrand>()
    private val carTypes = ArrayList<CarType>()
    private var capacity = ""

    /**
     * Only a result carrying a "selectedData" string updates the brand label; a cancelled or empty
     * result leaves it unchanged.
     */
    private val brandLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.data?.getStringExtra("selectedData")?.let { data ->
            binding.txtCarListFilterBrand.text = data
        }
    }
    private val modelLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A result without "selectedData" sets the label to null, clearing it, unlike the
            // brand launcher.
            binding.txtCarListFilterModel.text =
                it.data?.getStringArrayListExtra("selectedData")?.joinToString(",") { it }
        }
    private val rentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        binding.txtCarListFilterRentalName.text =
            it.data?.getStringArrayListExtra("selectedData")?.joinToString(",") { it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transparent dialog style must be set here, before the dialog is created, or it has
        // no effect.
        setStyle(STYLE_NORMAL, R.style.TransparentDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            txtCarListFilterBrand.setOnClickListener {
                findNavController().navigate(R.id.selectBrandFragment)
            }
            txtCarListFilterModel.setOnClickListener {
                // Brand ids from the restored filter are joined with commas, e.g. ids 3 and 9
                // become "3,9"; an empty list passes "".
                val action = CarListFilterFragmentDirections.actionSelectModelFragment(brands.map { item ->
                    item.brandId
                }.joinToString(","))

                findNavController().navigate(action)
            }
            txtCarListFilterRentalName.setOnClickListener {
                navigateToLanteTra()
            }
            // Both labels are rewritten on any thumb change, formatted as whole numbers after
            // truncating the float values.
            sbCarListFilterPrice.addOnChangeListener { slider, _, _ ->
                textLabelMin.text = PriceFormatter.format(slider.values.first().toLong())
                textLabelMax.text = PriceFormatter.format(slider.values.last().toLong())
            }
            txtCarListFilterSmall.setOnClickListener {
                updateCapacityButtons("1,2,3")
            }
            txtCarListFilterMedium.setOnClickListener {
                updateCapacityButtons("4,5,6")
            }
            txtCarListFilterBig.setOnClickListener {
                updateCapacityButtons("7")
            }
            textClearPrice.setOnClickListener {
                sbCarListFilterPrice.values = listOf(
                    sbCarListFilterPrice.valueFrom,
                    sbCarListFilterPrice.valueTo
                )
            }
            txtCarListFilterClearBrand.setOnClickListener {
                txtCarListFilterBrand.text = null
                txtCarListFilterClearBrand.isEnabled = false
            }
            txtCarListFilterClearModel.setOnClickListener {
                modelLauncher.launch(
                    Intent(context, SelectTripTypeActivity::class.java)
                )
            }
            txtCarListFilterClearRentalName.setOnClickListener {
                txtCarListFilterRentalName.text = null
                txtCarListFilterClearRentalName.isEnabled = false
            }
            txtCarListFilterClearCapacity.setOnClickListener {
                rentLauncher.launch(
                    Intent(context, LanteTraActivity::class.java)
                )
            }
        }

        // The slider starts at 0 to 5,000,000 and is then overridden by setInitialData when a
        // previous filter carries prices.
        binding.sbCarListFilterPrice.values = listOf(
            0F,
            5_000_000F
        )

        // Runs after the click and slider listeners are attached, so restored values also refresh
        // the price labels through the change listener.
        setInitialData(navArgs,binding)

        binding.btnCarListFilterSubmit.setOnClickListener {
            findNavController().navigate(
                R.id.carListFragment,
                Bundle().apply {
                    putSerializable(Args.CAR_FILTER_MODEL, CarFilter(
                        minPrice = binding.sbCarListFilterPrice.values.first().toLong(),
                        maxPrice = binding.sbCarListFilterPrice.values.last().toLong().takeIf { it < 5_000_000 },
                        brands = brands,
                        carTypes = carTypes,
                        capacity = capacity.takeIf { binding.sbCarListFilterPrice.values.first().toLong() > 0 },
                        rentals = rentals
                    ))
                }
            )
        }

        // Reset clears the labels and slider but leaves the brands, carTypes, rentals and capacity
        // fields as they were, so a later submit still sends them.
        binding.btnCarListFilterReset.setOnClickListener {
            binding.run {
                txtCarListFilterBrand.text = ""
                txtCarListFilterModel.text = ""
                sbCarListFilterPrice.values =
                    listOf(
                        sbCarListFilterPrice.valueFrom,
                        sbCarListFilterPrice.valueTo
                    )
                txtCarListFilterSmall.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_border_rounded_white)
                txtCarListFilterMedium.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_border_rounded_white)
                txtCarListFilterBig.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_border_rounded_white)

                binding.txtCarListFilterRentalName.text = ""
            }
        }
        // Tapping the right-hand drawable of the title closes the sheet by navigating up.
        binding.txtTitle1.setOnTouchListener(object : DrawableTouchListener.RightDrawableTouchListener(
            binding.txtTitle1, 2
        ) {
            override fun onDrawableClick() {
                findNavController().navigateUp()
            }
        })
    }

    private fun navigateToLanteTra() {
        findNavController().navigate(R.id.lanteTraFragment)
    }

    // Restores the previously applied filter into the fragment state and the views.
    private fun setInitialData(navArgs: CarListFilterFragmentArgs, binding: AirportCarListFilterFragmentBinding) {
        navArgs.filterModel.run {
            // A stored minimum moves the slider, taking the stored maximum or 5,000,000 when none;
            // both strings must parse as numbers or toLong/toFloat throws.
            if (!this.minPrice.isNullOrEmpty()) {
                this@CarListFilterFragment.minPrice = this.minPrice.toString()
                binding.textLabelMin.text = this.minPrice?.toLong()?.let { PriceFormatter.format(it) }
                val maxFloat = if (!this.maxPrice.isNullOrEmpty()) {
                    this.maxPrice?.toFloat()
                } else {
                    5_000_000f
                }
                binding.sbCarListFilterPrice.values = listOf(
                    this.minPrice!!.toFloat(),
                    maxFloat
                )
            }

            // Applied after the minimum block, so when both prices are set this second assignment
            // decides the final slider values.
            if (!this.maxPrice.isNullOrEmpty()) {
                this@CarListFilterFragment.maxPrice = this.maxPrice.toString()
                binding.textLabelMax.text = this.maxPrice?.toLong()?.let { PriceFormatter.format(it) }
                val minFloat = if (!this.minPrice.isNullOrEmpty()) {
                    this.minPrice?.toFloat()
                } else {
                    0f
                }
                binding.sbCarListFilterPrice.values = listOf(
                    minFloat,
                    this.maxPrice!!.toFloat()
                )
            }

            // Restored lists are appended to the fields; they start empty, so each list holds
            // exactly the previous filter's entries.
            this.brands?.let {
                binding.txtCarListFilterBrand.text = it.joinToString(",") { item ->
                    item.brandName
                }
                this@CarListFilterFragment.brands.addAll(it)
            }
            this.carTypes?.let {
                binding.txtCarListFilterModel.text = it.joinToString(",") { item ->
                    item.carTypeName
                }
                this@CarListFilterFragment.carTypes.addAll(it)
            }
            this.rentals?.let {
                binding.txtCarListFilterRentalName.text = it.joinToString(",") { item ->
                    item.rentalName
                }
                this@CarListFilterFragment.rentals.addAll(it)
            }

            // A restored capacity highlights its matching button and is stored back into the field
            // for the next submit.
            this.capacity?.let {
                updateCapacityButtons(it)
            }
        }
    }

    /**
     * Exactly one of the three buttons is highlighted when capacity matches "1,2,3", "4,5,6" or
     * "7"; any other string highlights none yet is still stored.
     */
    private fun updateCapacityButtons(capacity: String) {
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

    private fun updateCapacityButtonsEnabled(capacity: String, capacityType: String, view: View) {
        // The match is exact string equality, so "1, 2, 3" with spaces would not select the small
        // button.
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
