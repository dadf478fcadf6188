/*
 * Reacts to the checkout and cart-detail results of the payment method screen, with the integer
 * type choosing the result shape. Type 0 reads a CheckoutTransactionResponse and any other value
 * reads a CartDetailDorreRoResponse. Both branches show progress while loading, hide it on
 * success, error or any other status, and show error messages as a toast. After a successful
 * checkout it records analytics, then opens payment detail, opens the payment gateway, or posts a
 * VA detail request to the payment view model. Cart detail either starts the expiry countdown or
 * hides its timer view.
 */
package id.alderia.gits.payment.ui.paymentmethod.presentation

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import callback.CountdownTimerUtils
import id.gits.core.helper.other.AnalyticsTracker
import id.alderia.gits.api.model.payment.CartDetailDorreRoResponse
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.payment.R
import id.alderia.gits.payment.databinding.PaymentMethodBinding
import id.alderia.gits.payment.ui.paymentmethod.data.model.response.CheckoutTransactionResponse
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.extensions.orDefault
import timer.TimerCallback

class PaymentMethodResultObserver(
    private val fragment: PaymentMethodFragment,
    private val type: Int
) : Observer<UIState<*>> {
    override fun onChanged(state: UIState<*>) {
        when (type) {
            0 -> {
                when (state.status) {
                    UIState.Status.SUCCESS -> {
                        fragment.hideProgress()
                        val response = state.data as CheckoutTransactionResponse?
                        response?.result?.let { checkoutResponse ->
                            val context = fragment.requireContext()
                            val orderId = checkoutResponse.paymentVA.orEmpty()
                            // The gross amount is rebuilt from the displayed total by keeping only
                            // digits, so a label such as Rp 150.000 becomes 150000.
                            val grossAmount = (fragment.viewBinding as PaymentMethodBinding).txtPaymentTotal.text.toString()
                                .filter { it.isDigit() }.toInt()
                            AnalyticsTracker.startPaymentTrack(context, orderId, grossAmount)

                            // When the amount due is zero, the gateway and VA steps are skipped,
                            // and payment detail opens with amount "0" and only the method type
                            // set.
                            if (fragment.amountDue == 0.0) {
                                fragment.navigateToPaymentDetail(
                                    code = null,
                                    name = null,
                                    paymentVA = null,
                                    expired = null,
                                    amount = "0",
                                    bank = null,
                                    vaNumber = null,
                                    type = checkoutResponse.paymentMethod.type
                                )
                            } else if (checkoutResponse.webViewUrl.isNotNull() && checkoutResponse.paymentMethod.type != "astrapay") {
                                // The !! is backed by the isNotNull check in the condition.
                                // Because astrapay is excluded here, a nonzero astrapay checkout
                                // always reaches the VA branch below.
                                val webViewUrl = checkoutResponse.webViewUrl!!
                                val currentDestination = fragment.findNavController().currentDestination

                                // Only open the payment gateway while still on this screen
                                if (currentDestination?.id != R.id.paymentMethodFragment) {
                                    // let is inline, so this return exits onChanged itself and
                                    // nothing is navigated.
                                    return
                                }
                                val bundle = Bundle()
                                bundle.putString("url", webViewUrl)
                                fragment.findNavController().navigate(
                                    R.id.nav_payment_gateway,
                                    bundle
                                )
                            } else {
                                // Every type other than astrapay is posted as "va". If paymentVA
                                // is null, nothing is posted and the success only hides progress.
                                val paymentMethod = if (checkoutResponse.paymentMethod.type != "astrapay") {
                                    "va"
                                } else {
                                    "astrapay"
                                }

                                checkoutResponse.paymentVA?.let {
                                    fragment.paymentViewModel.postVADetail(paymentMethod, it)
                                }
                            }
                        }
                    }
                    UIState.Status.ERROR -> {
                        fragment.hideProgress()
                        fragment.showToast(state.message)
                    }
                    UIState.Status.LOADING -> fragment.showProgress()
                    else -> fragment.hideProgress()
                }
            }
            else -> {
                when (state.status) {
                    UIState.Status.SUCCESS -> {
                        fragment.hideProgress()
                        // If the response, its result or its expiredDate is null, the elvis branch
                        // hides the timer view. The let block ends in an assignment and yields
                        // Unit, so it never triggers that hide.
                        val response = state.data as CartDetailDorreRoResponse?
                        response?.result?.expiredDate?.let { expired ->
                            (fragment.viewBinding as PaymentMethodBinding).timerDorreRo.root.show()
                            // The expiry string is kept in paymentCode as well as driving the
                            // countdown.
                            fragment.paymentCode = expired
                            // The expiry is parsed with the given pattern in the UTC zone, and the
                            // callback is built with the fragment and code 6. The returned timer
                            // is kept in expiryTimer.
                            fragment.expiryTimer = CountdownTimerUtils.startExpiryCountdown(expired.orDefault(""), "UTC", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", TimerCallback(fragment, 6))
                        } ?: (fragment.viewBinding as PaymentMethodBinding).timerDorreRo.root.hide()
                    }
                    UIState.Status.ERROR -> {
                        fragment.hideProgress()
                        fragment.showToast(state.message)
                    }
                    UIState.Status.LOADING -> fragment.showProgress()
                    else -> fragment.hideProgress()
                }
            }
        }
    }
}
