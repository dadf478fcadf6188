/*
 * Click listener shared by two FAQ controls: kind 0 goes back through the activity, and any other
 * kind dials through FaqUtils.callNumber.
 */
package id.alderia.gits.dashboard.ui.profile.ui.faq.fragment

import android.view.View

class FaqBackOrDialListener(private val fragment: FAQFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                fragment.requireActivity().onBackPressed()
            }
            else -> FaqUtils.callNumber(fragment.requireActivity())
        }
    }
}
