/*
 * Passes a click on to toggleVisibilityAndIcon for one of three fragment sections, picked by the
 * index given at construction. 0 selects general rental rules and 1 selects the cancellation
 * policy.
 */
package id.alderia.gits.carrental.ui.policyandrules.presentation

import android.view.View
import id.alderia.gits.carrental.databinding.CarRentalPolicyAndRulesFragmentBinding

class RentalRulesClickListener(
    private val fragment: PolicyAndRulesFragment,
    private val binding: CarRentalPolicyAndRulesFragmentBinding,
    private val sectionIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Every index other than 0 and 1, including negative ones, toggles the odd-even request
        // section.
        when (sectionIndex) {
            0 -> fragment.toggleVisibilityAndIcon(binding.generalRentalRules, binding.txtGeneralRentalRules)
            1 -> fragment.toggleVisibilityAndIcon(binding.cancellationPolicy, binding.txtCancellationPolicy)
            else -> fragment.toggleVisibilityAndIcon(binding.oddEvenRequest, binding.txtOddEventRequest)
        }
    }

}
