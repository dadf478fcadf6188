/*
 * Routes a View click to one of many hosts by an integer code. Each code casts target to one
 * fragment, activity, dialog or item binding and calls a back, dismiss, finish or action method on
 * it. Only the caller keeps target and code paired. A mismatched pair is not caught when the
 * listener is built; it fails with ClassCastException when the view is clicked.
 */
package id.alderia.gits.payment.ui.paymentmethod.presentation

import android.view.View
import id.alderia.gits.master.databinding.ItemCarBrandBinding
import id.alderia.gits.master.databinding.ItemCarModelBinding
import id.alderia.gits.payment.ui.previewcart.presentation.belsalor.PreviewCartBelsaLorFragment
import id.alderia.gits.promo.ui.PromoActivity
import id.alderia.gits.promo.ui.detail.tourpackage.DetailPromoTourPackageActivity
import id.alderia.gits.ui.component.CheckListDialogFragment
import id.alderia.gits.ui.component.ImageViewerSheet
import id.alderia.gits.ui.component.ListDialogWithCustomInputFragment
import id.alderia.gits.ui.component.Sheetify
import id.alderia.gits.ui.view.confirmationdialog.ConfirmationDialogFragment
import id.alderia.gits.ui.view.confirmationdialog.ConfirmationDialogWithVerticalButtonFragment
import id.alderia.gits.ui.view.flagfragmentsheetdialog.FlagSheetDialogFragment
import id.alderia.gits.ui.view.permissiondialog.RequirementPermissionDialogFragment
import id.alderia.gits.voucher.presentation.AddVoucherDialog
import id.alderia.gits.voucher.presentation.detail.DetailVoucherFragment
import id.alderia.master.selectcarbrand.presentation.SelectCarBrandFragment
import id.alderia.master.selectcarmodel.presentation.SelectCarModelFragment

// Shared click handler for several screens; [type] selects what a click on [target] does.
class ActionClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // The cast happens on every click, so a wrong target type surfaces only at click time.
            0 -> (target as PaymentWebViewFragment).navigateToMyBooking()
            1 -> (target as PreviewCartBelsaLorFragment).onBackPressed()
            2 -> (target as PromoActivity).onBackPressed()
            3 -> (target as DetailPromoTourPackageActivity).onBackPressed()
            4 -> (target as CheckListDialogFragment).dismiss()
            5 -> (target as ImageViewerSheet).dismiss()
            6 -> (target as ListDialogWithCustomInputFragment).dismiss()
            7 -> (target as Sheetify).dismiss()
            8 -> (target as FlagSheetDialogFragment).dismiss()
            9 -> (target as AddVoucherDialog).onUseNow()
            10 -> (target as DetailVoucherFragment).copyVoucherCode()
            // This sets the button to checked rather than toggling it, so clicking an already
            // checked row leaves it checked.
            11 -> (target as ItemCarBrandBinding).radioButton.isChecked = true
            // This closes the whole host activity, not just the fragment.
            12 -> (target as SelectCarBrandFragment).requireActivity().finish()
            13 -> (target as ItemCarModelBinding).radioButton.isChecked = true
            14 -> (target as SelectCarModelFragment).requireActivity().finish()
            // If onPositiveSelect is null nothing happens, and the dialog stays open, unlike code
            // 16.
            15 -> (target as ConfirmationDialogFragment).onPositiveSelect?.invoke()
            16 -> {
                // The callback runs before dismiss, so it still sees a live dialog.
                val dialog = target as ConfirmationDialogWithVerticalButtonFragment
                dialog.onPositiveSelect?.invoke()
                dialog.dismiss()
            }
            else -> (target as RequirementPermissionDialogFragment).dismiss()
        }
    }
}
