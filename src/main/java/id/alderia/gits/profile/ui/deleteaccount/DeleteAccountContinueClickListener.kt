/*
 * Shows a delete-account confirmation dialog when the continue button is clicked, built from the
 * fragment's strings and shown on its childFm. The cancel choice gets a shared closure object,
 * while the delete choice gets a new closure holding the fragment.
 */
package id.alderia.gits.profile.ui.deleteaccount

import android.view.View
import id.alderia.gits.profile.domain.model.AccountType
import id.alderia.gits.ui.view.confirmationdialog.ConfirmationDialogWithTextButton

class DeleteAccountContinueClickListener(
    val fragment: DeleteAccountTermConditionsFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dialogTitle = fragment.getString(R.string.delete_account) + "?"
        // USER accounts see the data-cannot-be-retrieved text; every other account type sees the
        // video-information text.
        val dialogDesc =
            if (fragment.viewModel.accountType == AccountType.USER)
                fragment.getString(R.string.these_data_cannot_be_retrieved_and_will_be_deleted_forever)
            else fragment.getString(R.string.all_your_video_information_will_disappear_and_be_deleted_forever)

        ConfirmationDialogWithTextButton.newInstance(
            titleText = dialogTitle,
            subtitleText = dialogDesc,
            cancelText = fragment.getString(R.string.cancel_),
            confirmText = fragment.getString(R.string.delete_),
            onNegativeSelect = DeleteAccountTermConditionsFragmentSetContinueButtonClosure1x1,
            onPositiveSelect = DeleteAccountTermConditionsFragmentSetContinueButtonClosure1x2(fragment)
        )
            .showDialog(fragment.childFm)
    } // end of onClick
} // end of class
