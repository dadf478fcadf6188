/*
 * Observes a string result and drives the progress indicator from its status. On success it opens
 * the payment or the cart activity, depending on the returned string. The payment launch gets
 * booking and amount extras from OpenPaymentIntentSetup. The cart launch gets task-clearing flags
 * from NavigateToCartIntentSetup.
 */
package id.alderia.gits.pritadex.ui.tripdetail

import androidx.appcompat.app.AppCompatActivity
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState

internal class TripDetailFragmentLoadObserversClosure5(private val receiver: Any?) : (UIState<String>?) -> Unit {
    override fun invoke(state: UIState<String>?) {
        // The cast throws ClassCastException if the captured receiver is not a TripDetailFragment.
        val tripDetailFragment = receiver as TripDetailFragment
        // A null state has a null status and falls to the else branch, which shows an empty toast.
        when (state?.status) {
            UIState.Status.LOADING -> tripDetailFragment.showProgress()
            UIState.Status.SUCCESS -> {
                tripDetailFragment.hideProgress()
                // Any other value, including null, only hides progress and navigates nowhere.
                when (state?.data) {
                    "payment" -> (tripDetailFragment.requireActivity() as AppCompatActivity).navigationModule(
                        "id.alderia.gits",
                        "payment.ui.main.PaymentActivity",
                        true,
                        0
                    ) { OpenPaymentIntentSetup(tripDetailFragment).invoke(this) }

                    "cart" -> (tripDetailFragment.requireActivity() as AppCompatActivity).navigationModule(
                        "id.alderia.gits",
                        "cart.ui.main.CartActivity",
                        true,
                        0
                    ) { NavigateToCartIntentSetup().invoke(this) }
                }
            }

            else -> {
                // Covers ERROR and every other non-loading, non-success status.
                tripDetailFragment.hideProgress()
                tripDetailFragment.showToast(
                    state?.message.orDefault("")
                )
            }
        }
    }
}
