package id.alderia.gits.voucher.presentation

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.security.crypto.EncryptedSharedPreferences
import app.bankaccount.di.AppModule
import appproviders.AppModuleProvider
import app.analytics.MultiCallbackHandler
import app.injection.KeyConfig
import app.injection.RetrofitFactory
import dependencies.DependencyProvider
import id.alderia.gits.belsalor.ui.maps.SwitchingProvider
import id.alderia.gits.pritadex.ui.tripdetail.FieldTextWatcher
import id.alderia.gits.extensions.parentActivity
import id.alderia.gits.extensions.widget.setOnScrollReachedBottomListener
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.promo.ui.detail.DetailPromoActivity
import id.alderia.gits.voucher.R
import id.alderia.gits.voucher.databinding.FragmentVoucherBinding
import id.alderia.gits.voucher.presentation.detail.DetailVoucherVM
import dagger.internal.DoubleCheck
import inject.ProviderMap
import app.di.provider.ModuleProvider
import prefs.PreferenceStore
import providers.ContextProvider
import preferences.EncryptedPreferencesFactory
import app.di.ServiceFactory
import viewext.gone
import viewext.visible
import viewmodelproviders.MultiProvider

/**
 * Lists promos or vouchers from its arguments, and reports a picked code to the parent fragment if
 * it implements VoucherListener, else to the host activity.
 */
class VoucherFragment : Fragment() {
    private var binding: FragmentVoucherBinding? = null

    private lateinit var preference: PreferenceStore

    private val isPromo by lazy { requireArguments().getBoolean(KEY_IS_PROMO) }

    private val isFromHome by lazy { requireArguments().getBoolean(KEY_IS_FROM_HOME) }

    private val isWithInput by lazy { requireArguments().getBoolean(KEY_IS_WITH_INPUT) }

    private val viewModel: VoucherVM by viewModels { viewModelFactory }
    private lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var promoAdapter: PromoListAdapter
    private lateinit var promoAdapterV2: PromoAdapterV2

    private lateinit var voucherAdapter: PromoListAdapter
    private lateinit var voucherAdapterV2: VoucherAdapterV2

    private var totalPages = 0

    private var usingVoucherAdapterV2 = false
    private var usingPromoAdapterV2 = false
    private var currentPage = 1
    val promoType by lazy {
        requireArguments().getString(KEY_PROMO_TYPE).orEmpty()
    }
    companion object {
        private const val KEY_IS_PROMO = "is_promo"
        private const val KEY_IS_FROM_HOME = "is_from_home"
        private const val KEY_IS_WITH_INPUT = "is_with_input"
        private const val KEY_PROMO_TYPE = "promo_type"

        fun newInstance(isPromo: Boolean, isFromHome: Boolean, isWithInput: Boolean, promoType: String): VoucherFragment {
            val fragment = VoucherFragment()
            fragment.arguments = bundleOf(
                KEY_IS_PROMO to isPromo,
                KEY_IS_FROM_HOME to isFromHome,
                KEY_IS_WITH_INPUT to isWithInput,
                KEY_PROMO_TYPE to promoType,
            )
            return fragment
        }
    }

    interface VoucherListener {
        fun onPromoSelected(
            isSelected: Boolean,
            promoCode: String? = null,
            discountValue: String? = null,
            discountType: String? = null,
            isFromList: Boolean = false
        )

        fun onPromoOpened(promoId: String)
    }

    private var voucherCode: String? = null
    private var promoCode: String? = null
    private var discountType: String? = null

    private var startPage = 1

    /**
     * Builds the view-model factory and the preference store by hand before super.onAttach, so
     * both exist before viewModel or preference is first read in onViewCreated.
     */
    override fun onAttach(context: Context) {
            val application: Application = parentActivity.application
            val appModule = AppModule(application)
            val keyConfig = KeyConfig()
            val contextProvider: ContextProvider = DoubleCheck.provider(AppModuleProvider(appModule, 0))
            val retrofitFactory = RetrofitFactory(keyConfig, 0)
            val appProvider = DoubleCheck.provider(AppModuleProvider(appModule, 1))
            val dependencyProvider = DoubleCheck.provider(DependencyProvider(appModule, appProvider, 28))
            val serviceFactory = ServiceFactory(dependencyProvider, 6)
            val preferencesFactory = EncryptedPreferencesFactory(keyConfig, contextProvider, 1)
            val moduleProvider = ModuleProvider(preferencesFactory, 1)
            val voucherVMProvider = DoubleCheck.provider(
                MultiProvider(contextProvider, retrofitFactory, serviceFactory, moduleProvider, 8)
            )
            val detailVoucherVMProvider = DoubleCheck.provider(
                SwitchingProvider(contextProvider, retrofitFactory, serviceFactory, moduleProvider, 11)
            )
            val viewModelProviders = ProviderMap.Builder<Class<*>, Any>(2)
            viewModelProviders.put(VoucherVM::class.java, voucherVMProvider)
            viewModelProviders.put(DetailVoucherVM::class.java, detailVoucherVMProvider)
            // The map holds exactly the two view-model classes put above; asking viewModels for
            // any other class is not covered by this factory.
            viewModelFactory = inject.ViewModelFactories.create(viewModelProviders.build()) as ViewModelProvider.Factory
            val preferences: EncryptedSharedPreferences =
                EncryptedPreferencesFactory.create(keyConfig, contextProvider.get() as Context)
            preference = PreferenceStore(preferences)
            super.onAttach(context)

       }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVoucherBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapters live on the fragment, not the view, so they survive a view rebuild; these
        // checks create each one only on the first onViewCreated.
        if (!::promoAdapter.isInitialized) {
            promoAdapter = PromoListAdapter { promo ->
                clearPromoSelection()
                // clearPromoSelection runs first, so this flip always leaves the tapped item
                // selected and, for the voucher list, every other item unselected.
                promo.isSelected = !promo.isSelected
                promoAdapter.notifyDataSetChanged()
                getVoucherListener().onPromoSelected(
                    true,
                    promo.promoCode,
                    promo.discountValue,
                    promo.discountType,
                    true
                )
            }
        }
        if (!::promoAdapterV2.isInitialized) {
            promoAdapterV2 = PromoAdapterV2(requireContext()) { promoId: String ->
                val intent = Intent(requireContext(), DetailPromoActivity::class.java)
                intent.putExtra("EXTRA_PROMO_ID", promoId)
                startActivity(intent)
            }
        }

        if (!::voucherAdapter.isInitialized) {
            voucherAdapter = PromoListAdapter { voucher ->
                clearPromoSelection()
                voucher.isSelected = !voucher.isSelected
                voucherAdapter.notifyDataSetChanged()
                getVoucherListener().onPromoSelected(
                    true,
                    voucher.promoCode,
                    voucher.discountValue,
                    voucher.discountType,
                    true
                )
            }
        }
        if (!::voucherAdapterV2.isInitialized) {
            voucherAdapterV2 = VoucherAdapterV2(getVoucherVM(), VoucherFragmentInitVoucherAdapterV2Closure(this))
        }

        // The input is shown first, but the promo branch below hides it again when input is
        // requested outside home, so promo lists never show the code field.
        if (isInputShown()) {
            binding!!.inputVoucherCode.show()
        }
        // With isFromHome true the V2 adapter is used whatever isWithInput says; the plain list
        // adapters, which report selections, are used only off home with input requested.
        if (isPromo) {
            if (isFromHome) {
                binding!!.recyclerVoucher.adapter = promoAdapterV2
                // These flags record which adapter is bound so later code can tell the V2 lists
                // from the selectable ones; they are never reset, which is harmless because the
                // arguments are fixed.
                usingPromoAdapterV2 = true
            } else {
                if (!isInputShown()) {
                    binding!!.recyclerVoucher.adapter = promoAdapterV2
                    usingPromoAdapterV2 = true
                } else {
                    binding!!.inputVoucherCode.gone()
                    binding!!.recyclerVoucher.adapter = promoAdapter
                }
            }
        } else {
            if (isFromHome) {
                binding!!.recyclerVoucher.adapter = voucherAdapterV2
                usingVoucherAdapterV2 = true
            } else {
                if (!isInputShown()) {
                    binding!!.recyclerVoucher.adapter = voucherAdapterV2
                    usingVoucherAdapterV2 = true
                } else {
                    binding!!.recyclerVoucher.adapter = voucherAdapter
                }
            }
        }

        // Listeners and observers are attached on every view creation; observers tied to
        // viewLifecycleOwner are dropped when the view is destroyed, so they do not pile up.
        binding!!.inputVoucherCode.addTextChangedListener(FieldTextWatcher(this, 4))

        binding!!.scrollView.setOnScrollReachedBottomListener(MultiCallbackHandler(this, 7))

        viewModel.voucherState.observe(viewLifecycleOwner, StateObserver(this, 0))
        viewModel.voucherList.observe(viewLifecycleOwner, DataObserver(this, 0))
        viewModel.promoState.observe(viewLifecycleOwner, StateObserver(this, 1))
        viewModel.promoList.observe(viewLifecycleOwner, DataObserver(this, 1))
        viewModel.checkVoucherResult.observe(viewLifecycleOwner, StateObserver(this, 2))
        viewModel.checkPromoResult.observe(viewLifecycleOwner, DataObserver(this, 2))
        // The first load uses currentPage, which starts at 1 and keeps its value across view
        // rebuilds, so a rebuilt view reloads the page it had reached.
        if(isPromo) {
            viewModel.loadPromos(currentPage,promoType)
        }else{
            viewModel.loadVouchers(currentPage,promoType)
        }
        // Opening this screen clears the new-voucher flag.
        preference.save(false, "is_new_voucher_added")

    }

    internal fun showEmptyState() {
        binding!!.linEmpty.visibility = View.VISIBLE
        binding!!.txtSubtitleEmpty.visibility = View.GONE
        binding!!.recyclerVoucher.visibility = View.GONE
    }

    internal fun showVoucherList() {
        binding!!.linEmpty.visibility = View.GONE
        binding!!.recyclerVoucher.visibility = View.VISIBLE
    }
    internal fun showVoucherStatus(isValid: Boolean) {
        binding!!.txtStatusVoucher.show()

        if (isValid) {
            binding!!.txtStatusVoucher.text = getString(R.string.usable_1524)
            binding!!.txtStatusVoucher.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.semantic_success
                )
            )
            binding!!.inputVoucherCode.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.semantic_success
                    )
                )
            )
            // A valid typed code sends isSelected false with no code, so the listener clears any
            // chosen list item rather than picking one.
            getVoucherListener().onPromoSelected(false)
        } else {
            binding!!.txtStatusVoucher.text = getString(R.string.no_longer_available)
            binding!!.txtStatusVoucher.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.semantic_error
                )
            )
            binding!!.inputVoucherCode.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.semantic_error
                    )
                )

            )
        }
    }

    /**
     * Only the first page swaps the list for the full-screen spinner; later pages keep the list
     * shown and use the smaller pagination spinner below it.
     */
    internal fun updateLoading(isLoading: Boolean) {
        if (isLoading) {
            if (currentPage == 1) {
                binding!!.progress.visible()
                binding!!.recyclerVoucher.gone()
            } else {
                binding!!.progressPagination.visible()
            }
        } else {
            binding!!.progress.gone()
            binding!!.progressPagination.gone()
            binding!!.recyclerVoucher.visible()
        }
    }


    private fun getVoucherVM() = viewModel

    /**
     * The pagination spinner stays shown only while more remains than totalCount and the last load
     * returned something; a null loadedCount counts as non-zero. Example: with totalPages 5,
     * totalCount 3 and loadedCount 10 it is shown; with loadedCount 0 it is hidden.
     */
    internal fun updatePaginationProgress(loadedCount: Int?, totalCount: Int) {
        if (totalCount < totalPages && loadedCount != 0) {
            binding!!.progressPagination.visible()
        } else {
            binding!!.progressPagination.gone()
        }
    }

    /**
     * The parent fragment is checked first; if neither it nor the activity implements
     * VoucherListener, the cast throws ClassCastException.
     */
    private fun getVoucherListener(): VoucherListener =
        parentFragment as? VoucherListener ?: (requireActivity() as VoucherListener)

    private fun isInputShown():Boolean{
        return isWithInput
    }
    /**
     * Only the voucher list is cleared, and the caller must notify the adapter to redraw.
     */
    internal fun clearPromoSelection() {
        voucherAdapter.items.forEach { it.isSelected = false }
    }
}
