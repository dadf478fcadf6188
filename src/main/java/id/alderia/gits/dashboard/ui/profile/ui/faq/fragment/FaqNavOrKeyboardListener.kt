/*
 * Click listener for the FAQ screen: kind 0 navigates to the dashboard through the fragment's
 * NavController with an action that has no arguments, and any other kind hides the soft keyboard
 * through KeyboardUtils.
 */
package id.alderia.gits.dashboard.ui.profile.ui.faq.fragment

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import id.alderia.gits.dashboard.R
import keyboard.KeyboardUtils

class FaqNavOrKeyboardListener(private val fragment: FAQFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_faq_fragment_to_dashboard_fragment))
            }
            else -> {
                KeyboardUtils.hideKeyboard(fragment.requireActivity())
            }
        }
    }
}
