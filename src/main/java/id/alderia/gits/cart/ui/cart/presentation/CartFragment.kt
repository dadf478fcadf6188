/*
 * Shows the user's cart in a swipe-to-refresh list and routes cart actions to payment, deletion or
 * the dashboard. initInjector wires a CartVM factory by hand. onFirstLaunch attaches the adapter
 * and asks the view model for the cart. loadObservers turns the view model's results into list
 * contents, spinner state and navigation. The adapter is built in onCreate and kept for the
 * fragment's life, while the delete dialog is built on first use and then reused. Back press and
 * the toolbar's navigation button both lead to the dashboard.
 */
package id.alderia.gits.cart.ui.cart.presentation

import preferences.EncryptedPreferencesFactory
import android.app.Application
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.api.service.mybooking.MyBookingService
import id.alderia.gits.network.createService
import prefs.PreferenceStore
import usecase.TransactionUseCase
import id.alderia.gits.api.model.CartResponseV2
import id.alderia.gits.cart.databinding.CartFragmentBinding
import id.alderia.gits.cart.databinding.DialogDeleteCartBinding
import id.alderia.gits.cart.ui.main.CartActivity
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.isNull
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.widget.setLinearList
import id.alderia.gits.ui.util.UIState

class CartFragment : BaseVMFragment() {
    /**
     * Set from the cart passed to navigateToPayment, and 0.0 until then.
     */
    private var totalPrice: Double = 0.0

    internal val viewModel by viewModels<CartVM> { viewModelFactory }
    private lateinit var cartAdapterV2: CartAdapterV2
    override fun getUiBinding() = CartFragmentBinding.inflate(layoutInflater)

    override fun onFirstLaunch(
        savedInstanceState: Bundle?,
        view: View
    ) {
        (viewBinding as CartFragmentBinding).recyclerView.run {
            setLinearList()
            adapter = cartAdapterV2
        }
        // Starts the first load, and the results arrive through cartResult in loadObservers.
        viewModel.getAllCartV2()

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter must exist before onFirstLaunch assigns it to the RecyclerView, or the
        // lateinit access throws.
        if (!::cartAdapterV2.isInitialized)
            cartAdapterV2 = CartAdapterV2(this)
    }

    override fun onDestroy() {
        // Cancels every entry in the adapter's countdowns before the fragment goes away.
        cartAdapterV2.countdowns.forEach { it.cancel() }
        super.onDestroy()
    }

    override fun initMenu(): Int = 0

    override fun createViewModel(): BaseVM = viewModel

    override fun loadObservers(vm: BaseVM) {
        val viewModel = vm as CartVM
        viewModel.cartResult.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                UIState.Status.SUCCESS -> {
                    (viewBinding as CartFragmentBinding).swipeRefresh.isRefreshing = false
                    // The list is replaced, not merged, and a null response, result or data list
                    // leaves it empty.
                    cartAdapterV2.items.clear()
                    cartAdapterV2.items.addAll(state.data?.result?.data.orEmpty())
                    cartAdapterV2.notifyDataSetChanged()
                }

                UIState.Status.LOADING -> {
                    (viewBinding as CartFragmentBinding).swipeRefresh.isRefreshing = true
                }

                else -> {
                    (viewBinding as CartFragmentBinding).swipeRefresh.isRefreshing = false
                }
            }
        }
        // A deleted item leaves the cart, so the list is loaded again.
        viewModel.deleteCartResult.observe(viewLifecycleOwner) { state ->
            if (state.status == UIState.Status.SUCCESS) viewModel.getAllCartV2()
        }
        // Actions read viewModel.selectedData when they are handled, so it must already be set
        // when ToPayment or ShowDeleteDialog is sent.
        viewModel.e.observe(viewLifecycleOwner) { action ->
            when (action) {

                CartVM.CartAction.ToPayment -> {
                    navigateToPayment(viewModel.selectedData)
                }

                CartVM.CartAction.ToDashboard -> {
                    navigateToDashboard()
                }

                CartVM.CartAction.ShowDeleteDialog -> {
                    showDeleteDialog(viewModel.selectedData)
                }

                else -> {}
            }
        }
    }

    override fun onReExecute() {}

    internal var deleteDialog: AlertDialog? = null
    private var dialogBinding: DialogDeleteCartBinding? = null

    internal fun showDeleteDialog(data: CartResponseV2.DataCartV2) {

        // The dialog is built once and kept, so later calls only rebind the buttons and show the
        // same dialog.
        if (deleteDialog.isNull()) {
            val builder = AlertDialog.Builder(requireContext())
            dialogBinding = DialogDeleteCartBinding.inflate(layoutInflater)
            builder.setView(dialogBinding?.root)
            // Because it is not cancelable, back press and outside touches don't close it, and
            // only the buttons do.
            builder.setCancelable(false)

            deleteDialog = builder.create()
            deleteDialog?.window?.run {
                // A transparent window background means only the inflated layout's own background
                // is visible.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        dialogBinding?.run {
            btnNo.setOnClickListener {
                deleteDialog?.dismiss()
            }
            // Listeners are replaced on each show so the listener holds the current data, not the
            // first one.
            btnYes.setOnClickListener(DeleteCartClickListener(data, this@CartFragment))
        }
        deleteDialog?.show()
    }

    /**
     * Opens the dashboard by package and class name with withFinish = true, whereas the payment
     * route passes false.
     */
    internal fun navigateToDashboard() {
        (requireActivity() as AppCompatActivity).navigationModule(
            "id.alderia.gits",
            "dashboard.ui.main.DashboardActivity",
            intentParams = {},
            withFinish = true
        )
    }

    internal fun navigateToPayment(dataCart: CartResponseV2.DataCartV2) {
        // A null totalPrice becomes 0.0, and the result is kept in the field and sent as
        // amountDue.
        totalPrice = dataCart.totalPrice?.toDouble() ?: 0.0

        // Any type containing "rental" in any case maps to "car-rental". For example, "Car Rental"
        // gives "car-rental", "hotel" stays "hotel", and a null type gives an empty string.
        val checkoutCategory = if (dataCart.type.orEmpty().contains("rental", true)
        ) "car-rental" else dataCart.type.orEmpty()
        val amountDue: Double = totalPrice
        // A missing booking number is sent as an empty string rather than left out.
        val bookingNo: String = dataCart.bookingNo ?: ""

        (requireActivity() as CartActivity).navigationModule(
            "id.alderia.gits",
            "payment.ui.main.PaymentActivity",
            withFinish = false,
            intentParams = {
                putExtra("booking_no", bookingNo)
                putExtra("checkout_category", checkoutCategory)
                putExtra("amountDue", amountDue)
            }
        )

    }

    // Builds the cart dependency graph by hand and installs the resulting factory
    override fun initInjector() {
        // The parent must be a CartActivity, and any other host fails this cast.
        val application: Application = (getParentActivity() as CartActivity).application
        val preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
        // The factory ignores modelClass and always builds a CartVM. Each call creates a new
        // coroutine provider, use case and service, but all of them share one preference store.
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = CartVM(
                application,
                CoroutineContextProvider(),
                TransactionUseCase(TransactionUseCase.Repository(createService(application, MyBookingService::class.java))),
                preference
            ) as T
        }
    }

    override fun initUiListener() {
        // The callback is tied to viewLifecycleOwner, so it is removed along with the view.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateToDashboard()
                }
            })
        with(viewBinding as CartFragmentBinding) {
            this.toolbar.setNavigationOnClickListener {
                navigateToDashboard()
            }

            // Pull-to-refresh reloads the whole cart through the same path as the first load.
            this.swipeRefresh.setOnRefreshListener {
                viewModel.getAllCartV2()
            }


        }
    }

}
