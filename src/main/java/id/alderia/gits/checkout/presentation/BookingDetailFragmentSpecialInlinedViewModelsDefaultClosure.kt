/*
 * A no-argument function object that returns, on every call, the same fragment it was constructed
 * with.
 */
package id.alderia.gits.checkout.presentation

import androidx.fragment.app.Fragment

internal class BookingDetailFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
