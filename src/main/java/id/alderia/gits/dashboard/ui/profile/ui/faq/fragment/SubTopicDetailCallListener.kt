/*
 * Click listener for the sub-topic detail screen: kind 0 sends likeDislike with false for the
 * current topic id, and any other kind opens the phone dialer.
 */
package id.alderia.gits.dashboard.ui.profile.ui.faq.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import id.alderia.gits.dashboard.R

class SubTopicDetailCallListener(private val fragment: FAQSubTopicDetailFragment, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                fragment.viewModel.likeDislike(fragment.topicIdArg.value, false)
            }
            else -> {
                // ACTION_DIAL pre-fills the call center number from string resources as a tel:
                // URI, and the user still has to place the call.
                fragment.startActivity(Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:${fragment.getString(R.string.txt_call_center_number)}")
                })
            }
        }
    }
}
