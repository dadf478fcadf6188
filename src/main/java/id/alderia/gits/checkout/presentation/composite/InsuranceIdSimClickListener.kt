/*
 * Handles two taps in the insurance user data form. Action 0 makes SIM the chosen id type. It
 * clears the number only when the type changes, caps input at 12 characters, refills a pending
 * value saved under a SIM key, and animates the drop-down closed. Any other action opens a date
 * picker capped at now and hands the pick to BirthDateSelectionListener.
 */
package id.alderia.gits.checkout.presentation.composite

import android.text.InputFilter
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import id.alderia.gits.checkout.databinding.ContentAddOnsInsuranceUserDataBinding
import id.alderia.gits.ui.component.DatePickerHelper
import java.util.Date

/** [action] 0 selects the SIM id type; anything else opens the birth date picker. */
class InsuranceIdSimClickListener(
    val binding: ContentAddOnsInsuranceUserDataBinding,
    val fragment: CarRentalCompositeBinder,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Comparing the texts keeps an already typed number when SIM is picked again.
                if (binding.tvTipeId.text != binding.tvDropDownSim.text) {
                    binding.tilNomorId.setText(null)
                }
                binding.tilNomorId.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(12))
                // The match ignores case, so a key such as "SIM" qualifies and its second value is
                // put back after any clear.
                if (fragment.pendingPair.first.startsWith("sim", true))
                    binding.tilNomorId.setText(fragment.pendingPair.second)

                TransitionManager.beginDelayedTransition(
                    binding.root,
                    AutoTransition().apply { duration = 150 }
                )
                binding.tvTipeId.text = binding.tvDropDownSim.text
                binding.llDorpDownTipeId.visibility = View.GONE
                binding.tvTipeId.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    2131231399,
                    0
                )
            }
            else -> {
                val picker = DatePickerHelper(binding.root.context, true).apply {
                    // Setting maxDate to the current time keeps future birth dates out.
                    dialog.datePicker.maxDate = Date().time
                }
                picker.show(BirthDateSelectionListener(fragment, binding))
            }
        }
    }
}
