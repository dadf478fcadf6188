/*
 * Passes a click on to the fragment's toggleVisibilityAndIcon for one of two sections. The section
 * is fixed by the index given when the listener is built.
 */
package id.alderia.gits.carrental.ui.policyandrules.presentation

import android.view.View
import id.alderia.gits.carrental.databinding.CarRentalPolicyAndRulesFragmentBinding

class OverTimePickupClickListener(
    private val fragment: PolicyAndRulesFragment,
    private val binding: CarRentalPolicyAndRulesFragmentBinding,
    private val sectionIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (sectionIndex) {
            // Index 0 toggles the over-time section. Every other index, including negative ones,
            // toggles the pickup rules section.
            0 -> fragment.toggleVisibilityAndIcon(binding.overTime, binding.txtOverTime)
            else -> fragment.toggleVisibilityAndIcon(binding.pickupRules, binding.txtPickupRules)
        }
    }

}
