/*
 * Serves as one click listener for two screens. Each public constructor fixes type and places its
 * arguments into the generic owner, source, index and extra slots, and onClick casts them back
 * according to type. Type 0 reports a car variant choice: at click time it reads the variant and
 * the current transmission from the adapter and sends them to onVariantSelected. Type 1 passes the
 * dropdown index and item binding to the search fragment's hour package handler.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import android.view.View
import id.alderia.gits.api.model.carrental.ChosenTransmission
import id.alderia.gits.carrental.databinding.ItemDropdownPaddingIconBinding
import id.alderia.gits.carrental.databinding.SearchCarRentalFormBinding
import id.alderia.gits.carrental.ui.searchcarrental.SearchCarRentalFragment
import kotlin.jvm.internal.Ref

/**
 * Shared click listener; [type] selects between the car variant choice (0)
 * and the hour package dropdown item of the search form (1).
 */
class ChoiceClickListener private constructor(
    private val type: Int,
    private val owner: Any,
    private val source: Any,
    private val index: Int,
    private val extra: Any,
) : View.OnClickListener {

    /**
     * Puts the form binding in owner, the fragment in source and the dropdown binding in extra;
     * type 1 reads only source, index and extra.
     */
    constructor(
        searchCarRentalFormBinding: SearchCarRentalFormBinding,
        searchCarRentalFragment: SearchCarRentalFragment,
        index: Int,
        itemDropdownPaddingIconBinding: ItemDropdownPaddingIconBinding,
    ) : this(1, searchCarRentalFormBinding, searchCarRentalFragment, index, itemDropdownPaddingIconBinding)

    /**
     * Puts the adapter in owner, the transmission list in source and the shared holder in extra.
     */
    constructor(
        binding: CarVariantAdapter,
        index: Int,
        transmissions: List<String>,
        selectedTransmission: Ref.ObjectRef<String>,
    ) : this(0, binding, transmissions, index, selectedTransmission)

    /**
     * The unchecked casts hold only because the private constructor is reached solely through the
     * two public ones, which fix each slot's type to match type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val binding = owner as CarVariantAdapter
                val transmissions = source as List<String>
                val selectedTransmission = extra as Ref.ObjectRef<String>
                // Index lookup happens on click, so it uses the adapter's list as it stands then.
                val variant = binding.variants[index]
                val chosenTransmission =
                    ChosenTransmission(
                        listTransmission = transmissions,
                        selectedTransmission = selectedTransmission.element
                    )
                binding.onVariantSelected(variant, chosenTransmission)
            }

            else -> (source as SearchCarRentalFragment).onHourPackagePicked(index, extra as ItemDropdownPaddingIconBinding)
        }
    }

}
