package id.alderia.gits.bankaccount.accountlist

import id.alderia.gits.api.model.RefundCancelOrderResponse
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState

internal class BankAccountListFragmentObserveViewModelClosure1x4 constructor(
    private val fragment: BankAccountListFragment,
) : (UIState<RefundCancelOrderResponse>) -> Unit {
    override fun invoke(it: UIState<RefundCancelOrderResponse>) {
        when (it.status) {
            UIState.LOADING -> fragment.showProgress()
            UIState.SUCCESS -> fragment.hideProgress()
            // Both failure states hide the spinner first, then show the response message as a
            // toast.
            UIState.ERROR, UIState.DISCONNECT -> {
                fragment.hideProgress()
                fragment.showToast(it.message)
            }
            else -> fragment.hideProgress()
        }
    }
}
