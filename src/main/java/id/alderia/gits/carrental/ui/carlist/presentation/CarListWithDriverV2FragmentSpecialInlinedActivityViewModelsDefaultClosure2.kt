/*
 * Supplies the CreationExtras for a view model scoped to the host activity, using the caller's
 * producer when it exists and returns a value, otherwise the activity's default creation extras.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CarListWithDriverV2FragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val extrasProducer: Function0<CreationExtras>?, private val thisActivityViewModels: Fragment) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer?.invoke()
        // requireActivity throws IllegalStateException while the fragment is not attached.
        return extrasProducer ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
