/*
 * Handles the result of validating account deletion. Loading shows the progress indicator, and
 * every status other than loading or success hides it and toasts the message. On success, an
 * approved validation navigates to the delete-account screen with the profile type read from the
 * view model's profile event. A refusal picks a message from the reason text and shows a
 * confirmation dialog that can open the contact screen.
 */
package id.alderia.gits.profile.ui.detail

import id.alderia.gits.api.model.UserProfileResponseV2
import id.alderia.gits.extensions.showToast
import id.alderia.gits.profile.R
import id.alderia.gits.profile.data.model.ValidateDeleteAccount
import id.alderia.gits.profile.domain.FailedDeleteAccountReason
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.ui.util.UIState.Status
import id.alderia.gits.ui.view.confirmationdialog.ConfirmationDialogWithVerticalButtonFragment

internal class DetailProfileFragmentLoadObserversClosure6(
    private val fragment: DetailProfileFragment,
    private val viewModel: DetailProfileVM
) : (UIState<ValidateDeleteAccount>) -> Unit {

    override fun invoke(state: UIState<ValidateDeleteAccount>) {
        when (state.status) {
            Status.LOADING -> fragment.showProgress()
            Status.SUCCESS -> {
                fragment.hideProgress()
                // A success with null data only hides the progress indicator and shows nothing
                // else.
                state.data?.let { data ->
                    if (data.status) {
                        // The direction stays null if the last profile event is absent, if its
                        // data is not a UserProfile, or if that profile's type is null.
                        val profileType = (viewModel.profileEvent.value?.data as? UserProfileResponseV2.UserProfile)?.type
                        val direction = profileType?.let {
                            DetailProfileFragmentDirections
                                .actionDetailProfileFragmentToDeleteAccountFragment(it)
                        }
                        // The elvis return leaves invoke without navigating when no direction
                        // could be built. A null controller also skips navigation, because the
                        // safe call never evaluates its argument.
                        fragment.controller?.navigate(direction ?: return)
                    } else {
                        val failedReason = data.reason

                        val title = fragment.getString(R.string.text_delete_account)
                        // Reasons are matched by substring from top to bottom, and the first match
                        // wins. A reason containing both the customer-order and refund values gets
                        // the second branch's message. One containing only the customer-order
                        // value reaches the third branch, and one containing only the refund value
                        // reaches the fourth.
                        val message = when {
                            failedReason.contains(FailedDeleteAccountReason.ORDER_OWNER.value) -> {
                                fragment.getString(R.string.text_delete_failed_order_owner)
                            }
                            failedReason.contains(FailedDeleteAccountReason.ORDER_CUSTOMER.value) && failedReason.contains(
                                FailedDeleteAccountReason.REFUND_CUSTOMER.value
                            ) -> {
                                fragment.getString(R.string.text_delete_failed_order_owner)
                            }
                            failedReason.contains(FailedDeleteAccountReason.ORDER_CUSTOMER.value) ||
                                    failedReason.contains(FailedDeleteAccountReason.ORDER_OWNER.value) -> {
                                fragment.getString(R.string.text_delete_failed_order_customer)
                            }
                            failedReason.contains(FailedDeleteAccountReason.REFUND_CUSTOMER.value) -> {
                                fragment.getString(R.string.text_delete_failed_refund)
                            }
                            else -> {
                                // Any reason that contains none of the known values gets the
                                // generic contact message.
                                fragment.getString(R.string.text_delete_failed_contact)
                            }
                        }

                        val postiveText = fragment.getString(R.string.text_contact_now)
                        val negativeText = fragment.getString(R.string.text_later)

                        // The dialog is built from the title, the chosen message, both button
                        // labels, the contact navigation action and a no-op action, and it is
                        // shown on the parent fragment manager.
                        val contactUs = NavigateToContactAction(fragment)
                        val confirmAction = NoOpDialogAction

                        ConfirmationDialogWithVerticalButtonFragment
                            .newInstance(title, message, postiveText, negativeText, contactUs, confirmAction, null)
                            .showDialog(fragment.parentFragmentManager)
                    }
                }
            }
            else -> {
                // This covers ERROR, TIMEOUT, DISCONNECT and any other status, all handled as a
                // failure with a toast.
                fragment.hideProgress()
                fragment.showToast(state.message)
            }
        }
    }
}
