/*
 * Supplies ViewModel creation extras: the passed producer's result when there is one, otherwise
 * the host activity's defaults, so the fragment must be attached.
 */
package id.alderia.gits.carrental.ui.carlist.tabcarlist.withdriver

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
