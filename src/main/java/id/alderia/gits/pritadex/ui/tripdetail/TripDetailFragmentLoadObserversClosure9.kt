/*
 * Reacts to a voucher quota check. When the quota is shown and none is left, it shows a dialog,
 * calls showVoucher with nulls and cancels the scheduled refresh. Otherwise it shows the applied
 * voucher code with its remaining quota, and cancels the refresh only when the quota is not shown.
 */
package id.alderia.gits.pritadex.ui.tripdetail

import id.alderia.gits.extensions.orDefault
import id.alderia.gits.pritadex.R
import id.alderia.gits.extensions.orZero
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.ui.view.confirmationdialog.ConfirmationDialogWithVerticalButtonFragment
import id.alderia.gits.voucher.data.response.VoucherCheckQuotaResponse

internal class TripDetailFragmentLoadObserversClosure9(private val receiver: Any?) : (UIState<VoucherCheckQuotaResponse>) -> Unit {
    override fun invoke(state: UIState<VoucherCheckQuotaResponse>) {
        val tripDetailFragment = receiver as TripDetailFragment
        when (state.status) {
            // Loading does nothing here, so no progress indicator appears for this request.
            UIState.Status.LOADING -> {
            }

            UIState.Status.SUCCESS -> {
                val voucherQuota = state.data
                // Nulls default to false and 0. With isQuotaShow=true and quotaLeft=0 the dialog
                // branch runs. With true and 3, showVoucher(code, 3) runs and refresh keeps going.
                // Null data gives false, which cancels the refresh and shows quota 0.
                if (voucherQuota?.isQuotaShow.orDefault(false) && voucherQuota?.quotaLeft.orZero() == 0) {
                    // The first action is the no-op and the second is the fragment-bound closure.
                    // The dialog is shown on the parent fragment manager.
                    ConfirmationDialogWithVerticalButtonFragment.newInstance(
                        tripDetailFragment.getString(R.string.voucher_info_dialog_title),
                        tripDetailFragment.getString(R.string.voucher_info_dialog_message),
                        tripDetailFragment.getString(R.string.voucher_info_dialog_select_other),
                        tripDetailFragment.getString(R.string.voucher_info_dialog_close),
                        InfoDialogNoOpAction,
                        TripDetailFragmentShowInfoDialogClosure2(tripDetailFragment),
                        R.drawable.illu_quota_expired,
                    ).showDialog(tripDetailFragment.parentFragmentManager)
                    tripDetailFragment.showVoucher(null, null)
                    // Stops further quota polling once the quota is exhausted.
                    tripDetailFragment.cancelScheduledRefresh()
                } else {
                    if (!voucherQuota?.isQuotaShow.orDefault(false)) tripDetailFragment.cancelScheduledRefresh()
                    tripDetailFragment.showVoucher(
                        tripDetailFragment.appliedVoucherCode,
                        voucherQuota?.quotaLeft.orZero()
                    )
                }
            }

            // Errors only toast; progress is not touched because loading never showed it.
            UIState.Status.ERROR -> {
                tripDetailFragment.showToast(
                    state.message.orDefault("")
                )
            }

            else -> {}
        }
    }
}
