/*
 * Routes each observed value into a VoucherFragment according to the integer kind fixed at
 * construction. Kind 0 handles a paged voucher list, kind 1 a paged promo list, and any other
 * value a voucher redemption result. Every branch casts the value to UIState and reacts to its
 * status: LOADING shows progress, SUCCESS updates the fragment, and FAILED hides progress and
 * reports the error. Both list branches advance the fragment's paging fields on a non-empty page,
 * then fill whichever adapter the fragment's V2 flag selects, and finally refresh the pagination
 * progress and the empty-or-list view.
 */
package id.alderia.gits.voucher.presentation

import androidx.lifecycle.Observer
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.promo.util.ListPromoMapper
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.voucher.data.response.RedeemResponseV2
import id.alderia.gits.voucher.data.response.VoucherListData

/**
 * Because every branch casts the value to UIState<*>, this observer must only be attached to
 * sources that emit UIState; any other value throws ClassCastException.
 */
class VoucherObserver(
    private val fragment: VoucherFragment,
    private val kind: Int
) :
    Observer<Any> {
    override fun onChanged(value: Any) {
        when (kind) {
            0 -> {
                val data = value as UIState<*>
                with(fragment) {
                    when (data.status) {
                        UIState.Status.LOADING -> {
                            updateLoading(true)
                        }
                        UIState.Status.SUCCESS -> {
                            updateLoading(false)
                            // A null payload is tolerated: the adapters then receive an empty list
                            // and the paging fields stay unchanged.
                            val result = data.data as VoucherListData?
                            if (result?.vouchers?.isNotEmpty() == true) {
                                // Paging advances only on a non-empty page, so an empty response
                                // leaves startPage as it was; a null totalData stores 0 in
                                // totalPages.
                                startPage++
                                totalPages = result.totalData ?: 0
                            }

                            // When currentPage is 1 the adapter contents are replaced, discarding
                            // earlier rows; on later pages the new rows are appended.
                            if (currentPage == 1) {
                                if (usingVoucherAdapterV2)
                                    voucherAdapterV2.setItems(result?.vouchers ?: listOf())
                                else
                                    voucherAdapter.setItems(result?.vouchers ?: listOf())
                            } else {
                                if (usingVoucherAdapterV2)
                                    voucherAdapterV2.addItems(result?.vouchers ?: listOf())
                                else
                                    voucherAdapter.addItems(result?.vouchers ?: listOf())
                            }

                            // itemCount is the adapter total after the update, while the result
                            // size covers only this page: for example, 10 rows already shown plus
                            // a page of 10 gives sizes 10 and 20.
                            val itemCount = if (usingVoucherAdapterV2)
                                voucherAdapterV2.items.size
                            else
                                voucherAdapter.items.size
                            updatePaginationProgress(result?.vouchers?.size, itemCount)
                            if (itemCount == 0) showEmptyState() else showVoucherList()
                        }
                        UIState.Status.FAILED -> {
                            updateLoading(false)
                            showToast(data.message)
                        }
                        else -> Unit
                    }
                }
            }
            1 -> {
                val data = value as UIState<*>
                with(fragment) {
                    when (data.status) {
                        UIState.Status.LOADING -> {
                            updateLoading(true)
                        }
                        UIState.Status.SUCCESS -> {
                            updateLoading(false)
                            // The promo branch repeats the voucher flow with ListPromoMapper and
                            // the promo adapters, and still uses showVoucherList for the non-empty
                            // view.
                            val result = data.data as ListPromoMapper?

                            if (result?.promos?.isNotEmpty() == true) {
                                startPage++
                                totalPages = result.totalData ?: 0
                            }

                            if (currentPage == 1) {
                                if (usingPromoAdapterV2)
                                    promoAdapterV2.setItems(result?.promos ?: listOf())
                                else
                                    promoAdapter.setItems(result?.promos ?: listOf())
                            } else {
                                if (usingPromoAdapterV2)
                                    promoAdapterV2.addItems(result?.promos ?: listOf())
                                else
                                    promoAdapter.addItems(result?.promos ?: listOf())
                            }

                            val itemCount = if (usingPromoAdapterV2)
                                promoAdapterV2.items.size
                            else
                                promoAdapter.items.size
                            updatePaginationProgress(result?.promos?.size, itemCount)
                            if (itemCount == 0) showEmptyState() else showVoucherList()
                        }
                        UIState.Status.FAILED -> {
                            updateLoading(false)
                            showToast(data.message)
                        }
                        else -> Unit
                    }
                }
            }
            else -> {
                val data = value as UIState<*>
                with(fragment) {
                    when (data.status) {
                        UIState.Status.LOADING -> {
                            // The redeem branch dereferences binding with !!, so the fragment's
                            // binding must be non-null whenever this state arrives, or a
                            // NullPointerException is thrown.
                            binding!!.txtStatusVoucher.hide()
                            binding!!.progressVoucherCode.show()
                        }
                        UIState.Status.SUCCESS -> {
                            binding!!.progressVoucherCode.hide()
                            val result = data.data as RedeemResponseV2?
                            if (result?.result != null) {
                                // String templates turn a null field into the text "null" rather
                                // than leaving the stored value null.
                                voucherCode = "${result.result?.code}"
                                promoCode = "${result.result?.discountValue}"
                                discountType = "${result.result?.discountType}"
                                // The listener receives true plus the three stored strings in this
                                // order, before the status view is updated.
                                getVoucherListener().onPromoSelected(
                                    true,
                                    voucherCode,
                                    promoCode,
                                    discountType
                                )
                                showVoucherStatus(false)
                            } else showVoucherStatus(true)
                        }
                        UIState.Status.FAILED -> {
                            binding!!.progressVoucherCode.hide()
                            showVoucherStatus(true)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

}
