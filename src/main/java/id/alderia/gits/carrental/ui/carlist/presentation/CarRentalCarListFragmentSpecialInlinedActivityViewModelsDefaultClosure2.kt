/*
 * Provides the CreationExtras for an activity-scoped view model: the given producer's result is
 * used when there is one, else the host activity's default creation extras.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CarRentalCarListFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val extrasProducer: Function0<CreationExtras>?, private val thisActivityViewModels: Fragment) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer?.invoke()
        // Fails with IllegalStateException if no producer result exists and the fragment is
        // detached.
        return extrasProducer ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
