package id.alderia.gits.cart.ui.cart.presentation

import dagger.internal.DoubleCheck
import app.bankaccount.di.AppModule
import app.injection.KeyConfig
import app.injection.RetrofitFactory
import app.di.provider.ModuleProvider
import preferences.EncryptedPreferencesFactory
import viewmodel.CartVMFactory
import di.factory.ServiceProvider
import android.app.Application
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import inject.ViewModelFactories as ViewModelFactoryHelper
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import inject.ViewModelFactories
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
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
    private var totalPrice: Double = 0.0

    /**
     * Resolved lazily on first access, so viewModelFactory must already be set by initInjector
     * before that.
     */
    private val viewModel by viewModels<CartVM> { viewModelFactory }
    private lateinit var cartAdapterV2: RecentSearchDorreRoAdapter
    override fun getUiBinding() = CartFragmentBinding.inflate(layoutInflater)

    override fun onFirstLaunch(
        savedInstanceState: Bundle?,
        view: View
    ) {
        (viewBinding as CartFragmentBinding).recyclerView.run {
            // cartAdapterV2 is created in onCreate, which runs before view setup, so it is
            // initialized here.
            setLinearList()
            adapter = cartAdapterV2
        }
        // Initial load; the swipe-to-refresh listener triggers the same call.
        viewModel.b()

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps one adapter instance across repeated onCreate calls on the same fragment object.
        if (!::cartAdapterV2.isInitialized)
            cartAdapterV2 = RecentSearchDorreRoAdapter(this)
    }

    override fun initMenu(): Int = 0

    override fun createViewModel(): BaseVM = viewModel

    override fun loadObservers(vm: BaseVM) {
        val viewModel = vm as CartVM
        // Only LOADING shows the refresh spinner; success, error and any other status hide it.
        viewModel.f.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                UIState.Status.SUCCESS -> {
                    (viewBinding as CartFragmentBinding).swipeRefresh.isRefreshing = false
                }

                UIState.Status.LOADING -> {
                    (viewBinding as CartFragmentBinding).swipeRefresh.isRefreshing = true
                }

                else -> {
                    (viewBinding as CartFragmentBinding).swipeRefresh.isRefreshing = false
                }
            }
        }
        viewModel.e.observe(viewLifecycleOwner) { action ->
            when (action) {

                CartVM.CartAction.ToPayment -> {
                    // The action carries no payload; the target item is read from
                    // viewModel.selectedData at delivery time.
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

    private var deleteDialog: AlertDialog? = null
    private var dialogBinding: DialogDeleteCartBinding? = null

    private fun showDeleteDialog(data: CartResponseV2.DataCartV2) {

        // The dialog and its binding are built once and reused; later calls only rebind listeners
        // and show it again.
        if (isNull(deleteDialog)) {
            val builder = AlertDialog.Builder(requireContext())
            dialogBinding = DialogDeleteCartBinding.inflate(layoutInflater)
            builder.setView(dialogBinding?.root)
            // Not cancelable, so it closes only through the No button or the delete callback.
            builder.setCancelable(false)

            deleteDialog = builder.create()
            deleteDialog?.window?.run {
                // Transparent window background lets the inflated layout's own shape show instead
                // of the default dialog frame.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        dialogBinding?.run {
            btnNo.setOnClickListener {
                deleteDialog?.dismiss()
            }
            // Listeners are replaced on each show so the closure captures the current data's
            // bookingId, not the first one.
            btnYes.setOnClickListener {
                viewModel.deleteCart(data.bookingId) {
                    deleteDialog?.dismiss()
                }
            }
        }
        deleteDialog?.show()
    }

    private fun navigateToDashboard() {
        (requireActivity() as AppCompatActivity).navigationModule(
            "id.alderia.gits",
            "dashboard.ui.main.DashboardActivity",
            data = {},
            shouldFinish = true
        )
    }

    private fun navigateToPayment(dataCart: CartResponseV2.DataCartV2) {
        // A missing total price is sent as 0.0 rather than blocking navigation.
        totalPrice = dataCart.totalPrice?.toDouble() ?: 0.0

        // Any type containing "rental" in any case, e.g. "Car Rental", maps to "car-rental"; other
        // types pass through unchanged and null becomes empty.
        val checkoutCategory = if (dataCart.type.orEmpty().contains("rental", true)
        ) "car-rental" else dataCart.type.orEmpty()
        val amountDue: Double = totalPrice
        // A missing booking number is sent as an empty string.
        val bookingNo: String = dataCart.bookingNo ?: ""

        (requireActivity() as CartActivity).navigationModule(
            "id.alderia.gits",
            "payment.ui.main.PaymentActivity",
            shouldFinish = false,
            data = {
                putExtra("booking_no", bookingNo)
                putExtra("checkout_category", checkoutCategory)
                putExtra("amountDue", amountDue)
            }
        )

    }

    // Builds the cart dependency graph by hand and installs the resulting factory
    override fun initInjector() {
        // Called before the view model is first requested, since the lazy viewModels delegate
        // reads the factory installed here.
        val application: Application = (getParentActivity() as CartActivity).application
        val appModule = AppModule(application)
        val keyConfig = KeyConfig()
        // DoubleCheck wraps a provider so its value is created once and then reused for this
        // graph.
        val retrofitProvider = DoubleCheck.provider(RetrofitFactory(appModule, 6))
        val keyFactory = RetrofitFactory(keyConfig, 0)
        val moduleProvider = DoubleCheck.provider(ModuleProvider(appModule, 3))
        val serviceProvider = DoubleCheck.provider(ServiceProvider(appModule, moduleProvider, 15))
        val service = ServiceProvider(serviceProvider, 17)
        val preferencesFactory = EncryptedPreferencesFactory(keyConfig, retrofitProvider, 1)
        val preferencesProvider = ModuleProvider(preferencesFactory, 1)
        val cartVMFactory = CartVMFactory(retrofitProvider, keyFactory, service, preferencesProvider, 4)
        // Registers CartVM's provider so the viewModels delegate above can build CartVM through
        // this factory.
        viewModelFactory = ViewModelFactoryHelper.create(
            ViewModelFactories.of(1, CartVM::class.java, DoubleCheck.provider(cartVMFactory))
        ) as ViewModelProvider.Factory
    }

    override fun initUiListener() {
        // Tied to viewLifecycleOwner so the callback is removed when the view is destroyed and not
        // stacked on recreation.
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

            this.swipeRefresh.setOnRefreshListener {
                viewModel.b()
            }


        }
    }

}
