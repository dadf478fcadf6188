/*
 * Handles clicks on the profile detail screen's action controls, chosen by the action code given
 * at construction. Code 0 asks for confirmation in a dialog, code 1 navigates with the displayed
 * name, and any other code goes back.
 */
package id.alderia.gits.profile.ui.detail

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import id.alderia.gits.ui.view.confirmationdialog.ConfirmationDialogWithTextButton

class ProfileActionClickListener(
    val fragment: DetailProfileFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                ConfirmationDialogWithTextButton.newInstance(
                    fragment.getString(2132017555),
                    fragment.getString(2132017556),
                    fragment.getString(2132017198),
                    fragment.getString(2132017211),
                    DetailProfileFragmentInitUiListenerClosure3x1,
                    DetailProfileFragmentInitUiListenerClosure3x2(fragment)
                ).showDialog(fragment.childFm)
            }
            1 -> {
                // Sets the fragment's needsRefresh flag before leaving. The name is read from the
                // label's current text at click time.
                fragment.needsRefresh = true
                val controller = fragment.findNavController()
                val profileName = fragment.binding.labelName.text.toString()
                val bundle = Bundle()
                bundle.putString("profile_name", profileName)
                // Uses the same action id as actionDetailProfileFragmentToEditProfileFragment, but
                // passes the name in a bundle under "profile_name".
                controller.navigate(2131361898, bundle)
            }
            else -> {
                fragment.requireActivity().onBackPressed()
            }
        }
    }
}
