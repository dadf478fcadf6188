/*
 * Supplies creation extras for the view model: the given producer's result when a producer is
 * present, otherwise the host activity's default extras.
 */
package id.alderia.gits.carrental.ui.carlist.tabcarlist.caronly

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CarListCarOnlyFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
