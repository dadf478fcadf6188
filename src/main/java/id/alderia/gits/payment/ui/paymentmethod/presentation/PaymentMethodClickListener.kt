/*
 * Turns one click-listener class into many button actions. Each instance holds an owner object and
 * an integer code, and on click the code picks the class the owner is cast to and what is called
 * on it. Codes 0 to 17 each map to one screen, dialog, activity or adapter, and every other code
 * falls through to the information dialog callback. The code and the owner must be paired
 * correctly when the listener is built, because the cast happens only at click time.
 */
package id.alderia.gits.payment.ui.paymentmethod.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import faqadapters.TopicCategoryAdapter
import id.alderia.gits.payment.R
import id.alderia.gits.payment.ui.previewcart.presentation.PreviewCartFragment
import id.alderia.gits.payment.ui.previewcart.presentation.dorrero.CartDetailDorreRoFragment
import id.alderia.gits.profile.ui.deleteaccount.DeleteAccountFragment
import id.alderia.gits.profile.ui.deleteaccount.DeleteAccountReasonFragment
import id.alderia.gits.profile.ui.edit.EditProfileFragment
import id.alderia.gits.review.presentation.ReviewFragment
import id.alderia.gits.ui.component.CheckListDialogFragment
import id.alderia.gits.ui.component.ListDialogFragment
import id.alderia.gits.ui.component.MenuDialogFragment
import id.alderia.gits.ui.component.filepicker.FilePickerActivity
import id.alderia.gits.ui.component.filepicker.FilePickerPermissions
import id.alderia.gits.ui.view.confirmationdialog.ConfirmationDialogFragment
import id.alderia.gits.ui.view.confirmationdialog.ConfirmationDialogWithTextButton
import id.alderia.gits.ui.view.informationdialog.InformationDialogFragment
import id.alderia.gits.voucher.presentation.AddVoucherDialog
import id.alderia.master.selectcarbrand.data.model.response.CarBrand
import id.alderia.master.selectcarbrand.presentation.SelectCarBrandFragment
import id.alderia.master.selectcarmodel.presentation.SelectCarModelFragment
import id.alderia.master.lantetra.presentation.LanteTraFragment

/**
 * Owner is typed Any so one class can serve unrelated screens. If the owner and type do not match,
 * the first click fails with ClassCastException; constructing the listener does not.
 */
class PaymentMethodClickListener(
    private val owner: Any,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> (owner as PaymentMethodFragment).onDetailClick()
            1 -> (owner as PreviewCartFragment).apply {
                onBackPressed()
            }
            2 -> (owner as CartDetailDorreRoFragment).onNavigateBack()
            3 -> (owner as DeleteAccountFragment).apply {
                activity?.onBackPressed()
            }
            4 -> (owner as DeleteAccountReasonFragment).onNext()
            5 -> (owner as EditProfileFragment).onNavigateBack()
            6 -> (owner as ReviewFragment).apply {
                dismiss()
            }
            7 -> (owner as CheckListDialogFragment).apply {
                dismiss()
            }
            8 -> (owner as ListDialogFragment).apply {
                dismiss()
            }
            9 -> (owner as MenuDialogFragment).apply {
                dismiss()
            }
            10 -> (owner as FilePickerActivity).apply {
                // Requests the file picker's permission set through the activity's launcher, so
                // the grant result goes to that launcher's callback, not to this listener.
                permissionLauncher.launch(FilePickerPermissions.permissions)
            }
            11 -> (owner as AddVoucherDialog).dismiss()
            12 -> (owner as SelectCarBrandFragment).onConfirm()
            13 -> (owner as SelectCarModelFragment).onConfirm()
            14 -> (owner as LanteTraFragment).apply {
                requireActivity().finish()
            }
            // The "more" tile hands every category on.
            15 -> (owner as TopicCategoryAdapter).apply {
                // toMutableList passes a fresh copy, so the listener cannot change the adapter's
                // own categories through it.
                listener.onCategoriesLoaded(categories.toMutableList())
            }
            // If the negative callback is null, the click does nothing, and this branch never
            // dismisses the dialog itself.
            16 -> (owner as ConfirmationDialogFragment).onNegativeSelect?.invoke()
            17 -> (owner as ConfirmationDialogWithTextButton).apply {
                // The positive callback runs before dismiss; if it is null it is skipped, and the
                // dialog still closes.
                onPositiveSelect?.invoke()
                dismiss()
            }
            else -> (owner as InformationDialogFragment).callback?.invoke()
        }
    }
}
