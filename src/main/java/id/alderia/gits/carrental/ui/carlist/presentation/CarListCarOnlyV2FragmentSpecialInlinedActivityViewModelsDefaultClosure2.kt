/*
 * Supplies view-model creation extras. It uses the given producer's result when a producer exists,
 * and otherwise falls back to the hosting activity's default extras.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CarListCarOnlyV2FragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
