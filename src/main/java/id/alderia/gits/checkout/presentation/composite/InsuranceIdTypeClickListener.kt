/*
 * Handles the id type drop-down in the insurance user data form. Action 0 makes KTP the chosen
 * type, like the SIM path but with a 16-character limit and a "ktp" pending key. Any other action
 * opens or closes the drop-down and swaps the end icon to match. It also wires both drop-down rows
 * to the action 0 listeners for KTP and SIM.
 */
package id.alderia.gits.checkout.presentation.composite

import android.text.InputFilter
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import id.alderia.gits.checkout.databinding.ContentAddOnsInsuranceUserDataBinding

/** [action] 0 selects the KTP id type; anything else toggles the id type drop-down. */
class InsuranceIdTypeClickListener(
    val binding: ContentAddOnsInsuranceUserDataBinding,
    val fragment: CarRentalCompositeBinder,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                if (binding.tvTipeId.text != binding.tvDropDownKtp.text) {
                    binding.tilNomorId.setText(null)
                }
                binding.tilNomorId.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(16))
                // A pending value whose key starts with "ktp" in any case refills the field, even
                // right after the clear above.
                if (fragment.pendingPair.first.startsWith("ktp", true))
                    binding.tilNomorId.setText(fragment.pendingPair.second)

                // The transition captures the state before the changes below, so the text,
                // visibility and icon changes animate together over 150 ms.
                TransitionManager.beginDelayedTransition(
                    binding.root,
                    AutoTransition().apply { duration = 150 }
                )
                binding.tvTipeId.text = binding.tvDropDownKtp.text
                binding.llDorpDownTipeId.visibility = View.GONE
                binding.tvTipeId.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    2131231399,
                    0
                )
            }
            else -> {
                TransitionManager.beginDelayedTransition(
                    binding.root,
                    AutoTransition().apply { duration = 150 }
                )
                // The icon follows the state before the toggle: an open list gets the same icon
                // set when a type is chosen, and a closed one gets the other.
                if (binding.llDorpDownTipeId.visibility == View.VISIBLE) {
                    binding.tvTipeId.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        2131231399,
                        0
                    )
                } else {
                    binding.tvTipeId.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        2131231410,
                        0
                    )
                }
                val dropDownTarget = binding.llDorpDownTipeId
                val dropDownSource = binding.llDorpDownTipeId
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so an open list closes and a
                // closed or invisible one opens.
                val newVisibility = if (dropDownSource.visibility == 0) 8 else 0
                dropDownTarget.visibility = newVisibility
                // Fresh listeners are attached on every toggle, replacing the earlier ones on both
                // rows.
                binding.tvDropDownKtp.setOnClickListener(
                    InsuranceIdTypeClickListener(binding, fragment, 0)
                )
                binding.tvDropDownSim.setOnClickListener(
                    InsuranceIdSimClickListener(binding, fragment, 0)
                )
            }
        }
    }
}
