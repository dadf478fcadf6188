/*
 * Shows either a promo list or the user's voucher list, and picks between two adapter styles based
 * on the fragment's arguments. onAttach builds the preference store and the view model factory
 * first, because the view model is read from onViewCreated onward. onViewCreated creates the
 * adapters once, chooses which one the RecyclerView shows, attaches the text and scroll listeners,
 * subscribes the observers and requests page 1. The observers, the text watcher and one adapter
 * closure all receive this fragment itself. Taps and typed codes are reported to a
 * VoucherListener, which is the parent fragment or else the host activity.
 */
package id.alderia.gits.voucher.presentation

import preferences.EncryptedPreferencesFactory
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
import android.text.Editable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.widget.NestedScrollViewListener
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.network.createService
import id.alderia.gits.voucher.data.service.VoucherService
import id.gits.core.helper.coroutine.CoroutineContextProvider
import usecase.TravelDataSource
import id.alderia.gits.pritadex.ui.tripdetail.FieldTextWatcher
import id.alderia.gits.extensions.parentActivity
import id.alderia.gits.extensions.widget.setOnScrollReachedBottomListener
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.promo.ui.detail.DetailPromoActivity
import id.alderia.gits.voucher.R
import id.alderia.gits.voucher.databinding.FragmentVoucherBinding
import prefs.PreferenceStore

class VoucherFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! below throws if it runs
     * while no view exists.
     */
    internal var binding: FragmentVoucherBinding? = null

    /**
     * Assigned in onAttach and read by the view model factory and onViewCreated; reading it before
     * attach throws.
     */
    private lateinit var preference: PreferenceStore

    /**
     * Read lazily from the arguments bundle; requireArguments throws if the fragment was created
     * without arguments, as it would be without newInstance.
     */
    internal val isPromo by lazy { requireArguments().getBoolean(KEY_IS_PROMO) }

    private val isFromHome by lazy { requireArguments().getBoolean(KEY_IS_FROM_HOME) }

    private val isWithInput by lazy { requireArguments().getBoolean(KEY_IS_WITH_INPUT) }

    /**
     * The viewModels delegate reads viewModelFactory only on first access, so onAttach must set
     * the factory before viewModel is touched.
     */
    private val viewModel: VoucherVM by viewModels { viewModelFactory }
    private lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The adapters are created once in onViewCreated, guarded by isInitialized, so they and their
     * items outlive a view recreation.
     */
    internal lateinit var promoAdapter: PromoListAdapter
    internal lateinit var promoAdapterV2: PromoAdapterV2

    internal lateinit var voucherAdapter: PromoListAdapter
    internal lateinit var voucherAdapterV2: VoucherAdapterV2

    /**
     * Compared with the visible adapter's item count in loadNextPage and with totalCount in
     * updatePaginationProgress; at 0, loadNextPage requests nothing.
     */
    internal var totalPages = 0

    /**
     * These flags are set only to true, in onViewCreated, and tell loadNextPage which adapter's
     * items to count.
     */
    internal var usingVoucherAdapterV2 = false
    internal var usingPromoAdapterV2 = false
    /**
     * updateLoading treats currentPage 1 as the first load and shows the full-screen progress for
     * it instead of the bottom spinner.
     */
    internal var currentPage = 1
    /**
     * A missing argument becomes an empty string; the value is sent with every page request.
     */
    val promoType by lazy {
        requireArguments().getString(KEY_PROMO_TYPE).orEmpty()
    }
    companion object {
        private const val KEY_IS_PROMO = "is_promo"
        private const val KEY_IS_FROM_HOME = "is_from_home"
        private const val KEY_IS_WITH_INPUT = "is_with_input"
        private const val KEY_PROMO_TYPE = "promo_type"

        /**
         * Packs the four values under the keys that the lazy properties read back.
         */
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

    /**
     * List taps call onPromoSelected with true, the item's code, value and type, and isFromList
     * true; a valid typed code calls it with false only.
     */
    interface VoucherListener {
        fun onPromoSelected(
            isSelected: Boolean,
            promoCode: String? = null,
            discountValue: String? = null,
            discountType: String? = null,
            isFromList: Boolean = false
        )

        fun onPromoOpened(promoId: String)

        fun setVoucherApplied(applied: Boolean)
    }

    internal var voucherCode: String? = null
    internal var promoCode: String? = null
    internal var discountType: String? = null

    /**
     * Upper bound for currentPage in loadNextPage; starting at 1, it blocks page 2 until something
     * raises it.
     */
    internal var startPage = 1

    /**
     * The preference store and factory are built before super.onAttach; the unchecked cast holds
     * because the only class requested through this factory is VoucherVM.
     */
    override fun onAttach(context: Context) {
        val application: Application = parentActivity.application
        preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = VoucherVM(
                application,
                CoroutineContextProvider(),
                TravelDataSource(createService(application, VoucherService::class.java)),
                preference
            ) as T
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = FragmentVoucherBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment instance survives when its view is rebuilt from the back stack, so this
        // check keeps the existing adapters and their selection state.
        if (!::promoAdapter.isInitialized) {
            promoAdapter = PromoListAdapter { promo ->
                clearPromoSelection()
                // clearPromoSelection resets only voucherAdapter, so this adapter's own items are
                // cleared here.
                promoAdapter.items.forEach { it.isSelected = false }
                // Both lists are cleared first, so this flip always leaves the tapped item
                // selected and every other item unselected.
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
            // The tapped promo's id, possibly null, is passed unchanged to the detail screen.
            promoAdapterV2 = PromoAdapterV2(requireContext()) { promoId: String? ->
                val intent = Intent(requireContext(), DetailPromoActivity::class.java)
                intent.putExtra("EXTRA_PROMO_ID", promoId)
                startActivity(intent)
            }
        }

        if (!::voucherAdapter.isInitialized) {
            voucherAdapter = PromoListAdapter { voucher ->
                clearPromoSelection()
                // clearPromoSelection has just unselected every voucher, so this flip always
                // leaves only the tapped voucher selected.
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
            // This adapter receives the view model directly and a closure object that holds this
            // fragment.
            voucherAdapterV2 = VoucherAdapterV2(getVoucherVM(), VoucherFragmentInitVoucherAdapterV2Closure(this))
        }

        // For a promo list, the input is hidden again below. Only when isFromHome is false and
        // input is requested does the plain adapter appear; otherwise the V2 adapter does.
        if (isInputShown()) {
            binding!!.inputVoucherCode.show()
        }
        if (isPromo) {
            if (isFromHome) {
                binding!!.recyclerVoucher.adapter = promoAdapterV2
                usingPromoAdapterV2 = true
            } else {
                if (!isInputShown()) {
                    binding!!.recyclerVoucher.adapter = promoAdapterV2
                    usingPromoAdapterV2 = true
                } else {
                    binding!!.inputVoucherCode.hide()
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

        // The watcher is attached in every branch, even when the input stays hidden.
        binding!!.inputVoucherCode.addTextChangedListener(FieldTextWatcher(this, 4))

        // Stands for app.analytics.MultiCallbackHandler kind 7.
        binding!!.scrollView.setOnScrollReachedBottomListener(object : NestedScrollViewListener {
            // Fires on every reach of the bottom; the guards in loadNextPage stop repeated
            // requests.
            override fun onScrollReachedBottom() = loadNextPage()
        })

        // The view model posts a list's loading and pages to one stream and its failures to
        // another; the typed-code results to promoDetailEvent and redeemEvent.
        viewModel.myVoucherErrorEvent.observe(viewLifecycleOwner, VoucherStateObserver(this, 0))
        // Bound to viewLifecycleOwner, these observers stop before onDestroyView nulls the
        // binding.
        viewModel.myVoucherListEvent.observe(viewLifecycleOwner, VoucherObserver(this, 0))
        viewModel.promoListEvent.observe(viewLifecycleOwner, VoucherStateObserver(this, 1))
        viewModel.promoListUpdates.observe(viewLifecycleOwner, VoucherObserver(this, 1))
        viewModel.promoDetailEvent.observe(viewLifecycleOwner, VoucherStateObserver(this, 2))
        viewModel.redeemEvent.observe(viewLifecycleOwner, VoucherObserver(this, 2))
        // currentPage keeps its value across view recreation, so a rebuilt view re-requests the
        // last page reached rather than page 1.
        if(isPromo) {
            viewModel.getPromoV2(currentPage,promoType)
        }else{
            viewModel.getMyVoucherV2(currentPage,promoType)
        }
        // Resets this stored flag to false each time the list view is created.
        preference.save(false, "is_new_voucher_added")

    }

    /** A typed code: spaces are dropped, and the code goes to the voucher dialog, no longer applied. */
    fun onVoucherCodeChanged(editable: Editable?) {
        val input = binding!!.inputVoucherCode
        // Keeps the cursor at the end of the text.
        input.setSelection(editable.toString().length)
        if (editable.toString().contains(" ")) {
            // For example, "AB 12" becomes "AB12". The dialog is updated only in the else branch,
            // so it only ever receives text without spaces.
            val text = editable.toString().replace(" ", "")
            input.setText(text)
            input.setSelection(text.length)
        } else {
            // Throws if the fragment has no parent or if the parent is not an AddVoucherDialog.
            val parent = requireParentFragment() as AddVoucherDialog
            parent.selectedCode = editable.toString()
            binding!!.txtStatusVoucher.hide()
            getVoucherListener().setVoucherApplied(false)
            // Passes the typed code, not a promo id, to onPromoOpened.
            getVoucherListener().onPromoOpened(editable.toString())
        }
    }

    /** Loads the next page of the visible list while more items remain. */
    fun loadNextPage() {
        // Counts the items of whichever adapter onViewCreated attached, chosen through the same
        // flags.
        val size = if (isPromo) {
            if (usingPromoAdapterV2) promoAdapterV2.items.size else promoAdapter.items.size
        } else {
            if (usingVoucherAdapterV2) voucherAdapterV2.items.size else voucherAdapter.items.size
        }
        // The next page loads only while the item count is below totalPages and currentPage is
        // below startPage. For example, with 20 items, totalPages 50, currentPage 1 and
        // startPage 3, page 2 is requested. currentPage is bumped before the request, so a
        // second scroll event cannot ask for the same page again.
        if (size < totalPages && currentPage < startPage) {
            currentPage += 1
            if (isPromo) viewModel.getPromoV2(currentPage, promoType) else viewModel.getMyVoucherV2(currentPage, promoType)
        }
    }

    /**
     * Also hides the empty-state subtitle, so only the remaining empty-state content shows.
     */
    internal fun showEmptyState() {
        binding!!.linEmpty.visibility = View.VISIBLE
        binding!!.txtSubtitleEmpty.visibility = View.GONE
        binding!!.recyclerVoucher.visibility = View.GONE
    }

    internal fun showVoucherList() {
        binding!!.linEmpty.visibility = View.GONE
        binding!!.recyclerVoucher.visibility = View.VISIBLE
    }
    /**
     * A valid code gets green text and tint and tells the listener with false; an invalid code
     * gets red text and tint and makes no listener call.
     */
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
     * Pages after the first show only the bottom spinner and leave the list visible. When loading
     * ends, the list is shown again, so calling this after showEmptyState brings the RecyclerView
     * back.
     */
    internal fun updateLoading(isLoading: Boolean) {
        if (isLoading) {
            if (currentPage == 1) {
                binding!!.progress.show()
                binding!!.recyclerVoucher.hide()
            } else {
                binding!!.progressPagination.show()
            }
        } else {
            binding!!.progress.hide()
            binding!!.progressPagination.hide()
            binding!!.recyclerVoucher.show()
        }
    }


    private fun getVoucherVM() = viewModel

    /**
     * For example, loadedCount 10, totalCount 20 and totalPages 50 show the spinner; a loadedCount
     * of 0 hides it, and null counts as non-zero.
     */
    internal fun updatePaginationProgress(loadedCount: Int?, totalCount: Int) {
        if (totalCount < totalPages && loadedCount != 0) {
            binding!!.progressPagination.show()
        } else {
            binding!!.progressPagination.hide()
        }
    }

    /**
     * Tries the parent fragment first; if neither it nor the activity implements the interface,
     * the cast throws.
     */
    internal fun getVoucherListener(): VoucherListener =
        parentFragment as? VoucherListener ?: (requireActivity() as VoucherListener)

    private fun isInputShown():Boolean{
        return isWithInput
    }
    /**
     * Only resets the flags; callers must call notifyDataSetChanged to redraw, and voucherAdapter
     * must already exist, which onViewCreated ensures before any tap.
     */
    internal fun clearPromoSelection() {
        voucherAdapter.items.forEach { it.isSelected = false }
    }
}
