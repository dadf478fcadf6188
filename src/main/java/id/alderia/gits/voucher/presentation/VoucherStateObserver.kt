/*
 * Turns UIState emissions into updates on a VoucherFragment, and the type fixed at construction
 * chooses which flow is handled. Type 0 fills voucherAdapter from VoucherListData, type 1 fills
 * promoAdapter from ListPromoMapper, and any other value handles a single voucher-code check using
 * progressVoucherCode and the voucher status view. Every branch casts the value to UIState, so the
 * observer must only watch sources that emit UIState. The fragment's adapters and binding must
 * already exist when it fires.
 */
package id.alderia.gits.voucher.presentation

import android.view.View
import androidx.lifecycle.Observer
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.promo.util.ListPromoMapper
import id.alderia.gits.promo.util.PromoMapper
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.voucher.data.response.VoucherListData

class VoucherStateObserver(
    val fragment: VoucherFragment,
    val type: Int
) : Observer<Any?> {
    /**
     * In every branch, statuses other than LOADING, SUCCESS and ERROR are ignored.
     */
    override fun onChanged(t: Any?) {
        when(type) {
            0 -> {
                val state = t as UIState<*>
                when(state.status) {
                    UIState.Status.LOADING -> {
                        fragment.updateLoading(true)
                    }
                    UIState.Status.SUCCESS -> {
                        fragment.updateLoading(false)
                        // A null result or a null vouchers list becomes an empty list, so the
                        // adapter is cleared and the empty state is shown.
                        val result = state.data as VoucherListData?
                        fragment.voucherAdapter.setItems(result?.vouchers.orDefault(emptyList()))

                        // The empty check reads the adapter after setItems, so a SUCCESS with zero
                        // rows switches the screen to the empty state.
                        if (fragment.voucherAdapter.itemCount == 0) {
                            fragment.showEmptyState()
                        } else {
                            fragment.showVoucherList()
                        }
                    }
                    UIState.Status.ERROR -> {
                        fragment.updateLoading(false)
                        fragment.showToast(state.message)
                    }
                    else -> { }
                }
            }
            1 -> {
                val state = t as UIState<*>
                when(state.status) {
                    UIState.Status.LOADING -> {
                        fragment.updateLoading(true)
                    }
                    UIState.Status.SUCCESS -> {
                        fragment.updateLoading(false)
                        val result = state.data as ListPromoMapper?
                        result?.let {
                            fragment.promoAdapter.setItems(it.promos.orDefault(emptyList()))
                        }
                        if (fragment.promoAdapter.itemCount == 0) {
                            fragment.showEmptyState()
                        } else {
                            fragment.showVoucherList()
                        }
                    }
                    UIState.Status.ERROR -> {
                        fragment.updateLoading(false)
                        fragment.showToast(state.message)
                    }
                    else -> { }
                }
            }
            else -> {
                val state = t as UIState<*>
                when(state.status) {
                    UIState.Status.LOADING -> {
                        // While a code is being checked, the old status text is hidden and the
                        // code field's own progress bar is shown instead of the list loading
                        // state.
                        fragment.binding!!.txtStatusVoucher.hide()
                        fragment.binding!!.progressVoucherCode.visibility = View.VISIBLE
                    }
                    UIState.Status.SUCCESS -> {
                        fragment.binding!!.progressVoucherCode.hide()

                        val result = state.data as PromoMapper?

                        if (result?.promo == null) {
                            // A SUCCESS without a promo gets the same showVoucherStatus(true) call
                            // as ERROR.
                            fragment.showVoucherStatus(true)
                        } else {
                            // Calling toString on a null value gives the text "null". So if code
                            // is null, voucherCode becomes "null" rather than staying null.
                            fragment.voucherCode = result.promo?.result?.code.toString()
                            // promoCode receives the discount, not the code, and is passed to the
                            // listener below as discountValue.
                            fragment.promoCode = result.promo?.result?.discount.toString()
                            fragment.discountType = result.promo?.result?.discountType.toString()
                            // The fields are assigned before the callback, so the fragment already
                            // holds the same values it reports.
                            fragment.getVoucherListener().onPromoSelected(
                                isSelected = true,
                                promoCode = fragment.voucherCode,
                                discountValue = fragment.promoCode,
                                discountType = fragment.discountType
                            )
                            fragment.showVoucherStatus(false)
                        }
                    }
                    UIState.Status.ERROR -> {
                        fragment.binding!!.progressVoucherCode.hide()
                        fragment.showVoucherStatus(true)
                    }
                    else -> { }
                }
            }
        }
    }
}
