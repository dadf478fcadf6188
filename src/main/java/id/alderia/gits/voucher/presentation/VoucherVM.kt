/*
 * Loads pages of the user's vouchers and of promos from TravelDataSource on the io context, then
 * switches to the ui context to publish the outcome on SingleLiveEvent fields. Each call first
 * posts a loading state on the calling thread, then launches in viewModelScope, so the work is
 * cancelled when the ViewModel is cleared, and branches on the four NetworkResponse cases.
 * Successful bodies become PromoUI lists plus a total count; server errors carry the error body,
 * and network or unknown failures carry a fixed message. Both requests share the cached Bearer
 * header from authToken.
 */
package id.alderia.gits.voucher.presentation

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.extensions.getDateDifferenceForDisplay
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.toNewFormat
import id.alderia.gits.promo.util.ListPromoMapper
import id.alderia.gits.promo.util.PromoMapper
import id.alderia.gits.promo.util.PromoUI
import id.alderia.gits.promo.util.mapToPromoUIV2
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.voucher.data.response.RedeemResponseV2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import id.alderia.gits.voucher.data.response.VoucherListData
import prefs.PreferenceStore
import usecase.TravelDataSource

class VoucherVM(
    context: Context,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val voucherUseCaseImpl: TravelDataSource,
    val preference: PreferenceStore
) : BaseVM(context as Application, coroutineContextProvider) {

    val promoListEvent = SingleLiveEvent<UIState<ListPromoMapper>>()
    val promoListUpdates = SingleLiveEvent<UIState<ListPromoMapper>>()
    val promoDetailEvent = SingleLiveEvent<UIState<PromoMapper>>()
    val redeemEvent = SingleLiveEvent<UIState<RedeemResponseV2>>()

    /**
     * Receives the loading state and the mapped successes of getMyVoucherV2, while that call's
     * failures go to myVoucherErrorEvent, so a screen observes both.
     */
    val myVoucherListEvent = SingleLiveEvent<UIState<VoucherListData>>()
    val myVoucherErrorEvent = SingleLiveEvent<UIState<VoucherListData>>()

    // Authorization header value built from the stored token
    private val authToken = lazy {
        // Read only on the first access to authToken.value; the Lazy then keeps the built header
        // for this ViewModel's lifetime, so a token stored later is not picked up.
        val token = preference.preferences.getString("token", "")
        "Bearer $token"
    }

    /**
     * Loading is posted synchronously before the launch, so observers see it ahead of any result;
     * the data source receives token, promoType and page in that order.
     */
    fun getMyVoucherV2(page: Int, promoType: String) {
        myVoucherListEvent.value = UIState.loading()
        viewModelScope.launch(coroutineContextProvider.io) {
            // run makes the response the receiver, and this@run names it inside withContext, where
            // a bare this would be the CoroutineScope.
            voucherUseCaseImpl.getMyVoucherV2(authToken.value, promoType, page).run {
                // Event values are assigned only after switching back to the ui context, never
                // from io.
                withContext(coroutineContextProvider.ui) {
                    when (this@run) {
                        is NetworkResponse.Success -> {
                            myVoucherListEvent.value = UIState.success(
                                VoucherListData(
                                    this@run.body.result.data.orDefault(emptyList()).map {
                                        // The arguments are positional, so their order must follow
                                        // the PromoUI constructor, and since several are Strings a
                                        // reordering there would still compile; start and end
                                        // dates are parsed with a pattern in which Z is a quoted
                                        // literal, then reformatted as day, full month name and
                                        // year.
                                        PromoUI(
                                            it.id,
                                            it.title,
                                            it.image,
                                            getDateDifferenceForDisplay(it.startDate).toString(),
                                            it.description,
                                            false,
                                            it.startDate.toNewFormat(
                                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                                "dd MMMM yyyy",
                                                true
                                            ),
                                            it.endDate.toNewFormat(
                                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                                "dd MMMM yyyy",
                                                true
                                            ),
                                            "",
                                            it.code,
                                            it.discount.toString(),
                                            it.discountType,
                                            it.isQuotaShow,
                                            it.quotaLeft
                                        )
                                    },
                                    this@run.body.result.totalData,
                                    null
                                )
                            )
                        }
                        is NetworkResponse.ServerError -> {
                            // The server's error body travels as the third VoucherListData field,
                            // with the list and total left null.
                            myVoucherErrorEvent.value = UIState.success(
                                VoucherListData(
                                    null,
                                    null,
                                    this@run.body
                                )
                            )
                        }
                        is NetworkResponse.NetworkError -> {
                            // No response arrived, so only a fixed message is posted.
                            myVoucherErrorEvent.value =
                                UIState.error("Network Error")
                        }
                        is NetworkResponse.UnknownError -> {
                            myVoucherErrorEvent.value =
                                UIState.error("Unknown Error")
                        }
                    }
                }
            }
        }
    }

    /**
     * Follows the same flow as getMyVoucherV2, but each promo is converted by mapToPromoUIV2, and
     * the response result itself may be null.
     */
    fun getPromoV2(page: Int, promoType: String) {
        promoListUpdates.value = UIState.loading()
        viewModelScope.launch(coroutineContextProvider.io) {
            voucherUseCaseImpl.getPromoV2(authToken.value, promoType, page).run {
                withContext(coroutineContextProvider.ui) {
                    when (this@run) {
                        is NetworkResponse.Success -> {
                            promoListUpdates.value = UIState.success(
                                ListPromoMapper(
                                    this@run.body.result?.data.orDefault(emptyList()).map {
                                        it.mapToPromoUIV2()
                                    },
                                    this@run.body.result?.totalData,
                                    null
                                )
                            )
                        }
                        is NetworkResponse.ServerError -> {
                            // Here the error body is the third ListPromoMapper field, with no list
                            // and a total of 0.
                            promoListEvent.value = UIState.success(
                                ListPromoMapper(
                                    null,
                                    0,
                                    this@run.body
                                )
                            )
                        }
                        is NetworkResponse.NetworkError -> {
                            promoListEvent.value = UIState.error("Network Error")
                        }
                        is NetworkResponse.UnknownError -> {
                            promoListEvent.value = UIState.error("Unknown Error")
                        }
                    }
                }
            }
        }
    }

}
