/*
 * A bottom sheet that, once its content is ready, builds an order view model from the application
 * context and observes the order status, cancel state and cancel penalty. It then shows a cancel
 * button and requests the order status timer for orderId. The steps must run in this order,
 * because viewModelFactory has to be assigned before orderViewModel is first read, and
 * observeViewModel is that first read. Callers should set orderId before the content is ready,
 * since the status request reads it then.
 */
package id.alderia.gits.waiting

import android.app.Application
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import id.astra.adp.alderia.R
import id.alderia.gits.main.viewmodel.OrderViewModel
import id.alderia.gits.main.viewmodel.orderViewModelFactory
import id.alderia.gits.ui.component.BaseAutoDismissDialogFragment
import w3.showConfirmDialog
import zz.CancelOrderStateObserver

class WaitingApprovalBottomSheet : BaseAutoDismissDialogFragment() {

    override fun onContentReady() {
        setupDependencies()
        observeViewModel()
        initAction()
        // If no caller set orderId, this request is sent with an empty string.
        orderViewModel.getOrderStatusTimer(orderId)
    }

    var orderId: String = ""

    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is created lazily on first access and reads viewModelFactory at that moment,
     * so an unassigned factory throws there.
     */
    val orderViewModel: OrderViewModel by viewModels { viewModelFactory }

    lateinit var dismissCallback: () -> Unit
    var resultCallback: ((String) -> Unit)? = null

    var isPolling: Boolean = true

    /** What the opener does once the owner approves, rejects (with the reason) or the order is cancelled. */
    var onApproved: (() -> Unit)? = null
    var onRejected: ((String) -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    private fun setupDependencies() {
        // If the fragment has no context, viewModelFactory stays uninitialised, so the first
        // orderViewModel access would throw. (A plain factory: the AppComponent graph is not written.)
        context?.let {
            viewModelFactory = orderViewModelFactory(it.applicationContext as Application)
        }
    }

    private fun observeViewModel() = orderViewModel.run {
        orderStatus.observe(this@WaitingApprovalBottomSheet, OrderStatusObserver(this@WaitingApprovalBottomSheet))
        cancelOrderState.observe(this@WaitingApprovalBottomSheet, CancelOrderStateObserver(this@WaitingApprovalBottomSheet))
        cancelOrderPenalty.observe(this@WaitingApprovalBottomSheet, CancelOrderPenaltyObserver(this@WaitingApprovalBottomSheet))
    }

    // Shows the cancel button; cancelling asks for confirmation first
    private fun initAction() {
        // The same label and handler pair is stored as cancelAction and also used for the button,
        // so both open the same yes/no confirmation.
        val action: Pair<String, () -> Unit> = getString(R.string.text_title_cancel_order) to {
            context?.let {
                showConfirmDialog(
                    it,
                    getString(R.string.text_title_cancel_order),
                    getString(R.string.text_message_cancel_order),
                    getString(R.string.action_yes),
                    {
                        // Auto-dismiss is stopped before the cancel request is sent.
                        cancelAutoDismiss()
                        orderViewModel.cancelOrder(orderId)
                    },
                    getString(R.string.action_no)
                )
            }
        }
        cancelAction = action
        // When binding is null, the button is left unchanged, but cancelAction is still assigned.
        binding?.btnNegative?.apply {
            visibility = View.VISIBLE
            text = action.first
            setOnClickListener { action.second() }
        }
    }

    companion object
}
