/*
 * Turns each UIState of a refund or cancel-order response into fragment calls: LOADING shows
 * progress, and every other status hides it.
 */
package id.alderia.gits.bankaccount.accountlist

import id.alderia.gits.api.model.RefundCancelOrderResponse
import utils.showToast
import id.alderia.gits.ui.util.UIState

internal class BankAccountListFragmentObserveViewModelClosure1x4 constructor(
    private val fragment: BankAccountListFragment,
) : (UIState<RefundCancelOrderResponse>) -> Unit {
    override fun invoke(it: UIState<RefundCancelOrderResponse>) {
        when (it.status) {
            UIState.Status.LOADING -> fragment.showProgress()
            UIState.Status.SUCCESS -> fragment.hideProgress()
            // Error and disconnect also pass the state's message to showToast; requireContext
            // throws if the fragment is detached when the state arrives.
            UIState.Status.ERROR, UIState.Status.DISCONNECT -> {
                fragment.hideProgress()
                fragment.requireContext().showToast(it.message)
            }
            else -> fragment.hideProgress()
        }
    }
}
