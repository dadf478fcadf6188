package id.alderia.gits.dashboard.ui.profile.ui.faq.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import id.alderia.gits.dashboard.R

/**
 * kind 0 goes back; any other value opens the dialer.
 */
class FaqBackOrDialListener(private val fragment: FAQFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                fragment.requireActivity().onBackPressed()
            }
            else -> {
                // ACTION_DIAL only fills in the number; the user still has to place the call, so
                // no call permission is needed.
                fragment.startActivity(Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:${fragment.getString(R.string.txt_call_center_number)}")
                })
            }
        }
    }
}
