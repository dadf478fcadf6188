/*
 * Second click listener for the sub-topic detail screen: kind 0 calls r() on the fragment's
 * NavController, and kind 1 sends likeDislike with true for the current topic. Any other kind
 * hides the keyboard.
 */
package id.alderia.gits.dashboard.ui.profile.ui.faq.fragment

import android.view.View
import androidx.navigation.fragment.findNavController
import keyboard.KeyboardUtils

class SubTopicDetailClickListener(private val fragment: FAQSubTopicDetailFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                fragment.findNavController().r()
            }
            1 -> {
                fragment.viewModel.likeDislike(fragment.topicIdArg.value, true)
            }
            else -> {
                KeyboardUtils.hideKeyboard(fragment.requireActivity())
            }
        }
    }
}
