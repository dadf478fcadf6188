/*
 * Returns the captured fragment unchanged on every call, acting as a no-argument fragment
 * producer.
 */
package id.alderia.gits.pritadex.ui.trip

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

class TripFragmentSpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: Fragment,
) : Lambda<Fragment>(0), () -> Fragment {
    final override fun invoke(): Fragment {
        return thisViewModels;
    }
}
