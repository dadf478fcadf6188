/*
 * Returns the same fragment it was constructed with on every call.
 */
package id.alderia.gits.belsalor.ui.searchtransfer.presentation

import androidx.fragment.app.Fragment

class ViewModelsFragmentOwner(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
