/*
 * Shows a searchable, paged list of car brands with checkboxes and hands the checked ones back to
 * the calling activity. initInjector builds the view model factory and the preference store, which
 * token and mViewModel depend on. onFirstLaunch wires the list and its scroll listener, asks for
 * the first page with an empty query, and seeds the adapter's selected ids from the launching
 * intent. Typing, scrolling and the first load all call getCarBrandsV2, and each answer arrives
 * through the carBrands observer in onSheetState, where mViewModel.page decides between replacing
 * and appending.
 */
package id.alderia.master.selectcarbrand.presentation

import preferences.EncryptedPreferencesFactory
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import domain.CarBrandUseCaseImpl
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.master.databinding.SelectCarBrandFragmentBinding
import id.alderia.gits.network.createService
import id.alderia.gits.payment.ui.paymentmethod.presentation.ActionClickListener
import id.alderia.gits.payment.ui.paymentmethod.presentation.PaymentMethodClickListener
import id.alderia.gits.ui.util.UIState
import id.alderia.master.selectcarbrand.SelectCarBrandActivity
import id.alderia.master.selectcarbrand.data.model.response.CarBrand
import id.alderia.master.selectcarbrand.data.model.response.CarBrandResponseV2
import id.alderia.master.selectcarbrand.data.service.SelectCarBrandService
import id.gits.alderia.feature.verification.ui.verificationsheet.SheetStateObserver
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.core.helper.coroutine.CoroutineContextProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import prefs.PreferenceStore

class SelectCarBrandFragment : BaseVMFragment(), SheetStateObserver.Owner {
    lateinit var preference: PreferenceStore

    val adapter by lazy { CarBrandAdapter() }
    /**
     * Built once on first read and then cached, so preference must already be set when any request
     * is made.
     */
    val token by lazy { "Bearer ${preference.get<String>("token")}" }
    /**
     * Tied to the fragment's own lifecycle, not its view's, so a pending search is cancelled only
     * when the fragment itself is destroyed.
     */
    private val lifecycleScope = lifecycle.coroutineScope

    /**
     * Holds the pending debounced search so the next keystroke can cancel it.
     */
    private var searchJob: Job? = null
    val mViewModel: SelectCarBrandVM by viewModels { viewModelFactory }
    val binding get() = viewBinding as SelectCarBrandFragmentBinding

    override fun getUiBinding(): ViewBinding = SelectCarBrandFragmentBinding.inflate(layoutInflater)

    override fun initInjector() {
        val application = (getParentActivity() as SelectCarBrandActivity).application
        // A plain factory over the app's own classes stands for the screen's hand-built graph
        // until the shared graph is in; mViewModel must not be touched before this runs.
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SelectCarBrandVM(application, CoroutineContextProvider(),
                CarBrandUseCaseImpl(createService(application, SelectCarBrandService::class.java))) as T
        }
        preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
    }

    override fun createViewModel(): BaseVM = mViewModel

    override fun initMenu(): Int = 0

    override fun initUiListener() {
        binding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Cancelling restarts the one-second wait, so only text left unchanged for a full
                // second is searched; three letters typed 300 ms apart give one request.
                searchJob?.cancel()
                searchJob = lifecycleScope.launch {
                    // Debounce typing before searching
                    delay(1000)
                    // A new query starts again from the first page, so its results replace the
                    // list rather than being added to it.
                    mViewModel.page = 1
                    mViewModel.getCarBrandsV2(mViewModel.page, token, text?.toString().orEmpty())
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.btnClose.setOnClickListener(ActionClickListener(this, 12))

        binding.buttonConfirm.setOnClickListener(PaymentMethodClickListener(this, 12))
    }

    fun onConfirm() {
        // The checked brands become the result. They are copied into a fresh ArrayList because
        // the extra needs an ArrayList.
        adapter.selectedBrands.let { listData ->
            val intent = Intent().apply {
                putParcelableArrayListExtra("EXTRA_SELECTED_BRAND", arrayListOf<CarBrand>().apply { addAll(listData) })
            }
            requireActivity().apply {
                // The result is set before finish so the caller receives it; the key matches the
                // one read in onFirstLaunch, though there it carries string ids.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun loadObservers(viewModel: BaseVM) {
        mViewModel.carBrands.observe(viewLifecycleOwner, SheetStateObserver(this, 24))
    }

    /** Kind 24: a page of brands; the first page replaces the list, later ones add to it. */
    override fun onSheetState(kind: Int, value: Any?) {
        val state = value as? UIState<*> ?: return
        // Loading states leave the list and the footer as they are.
        if (state.status == UIState.Status.LOADING) return
        // Any finished state, with or without data, hides the footer so the scroll listener can
        // ask for another page.
        if (adapter.isLoaderVisible) adapter.setShowLoadingFooter(false)
        // A state whose data is not a CarBrandResponseV2 holding a result list stops here, after
        // the footer is already hidden.
        val brands = (state.data as? CarBrandResponseV2)?.result?.data ?: return
        // With page 1 the list is cleared first, so ten brands leave exactly ten rows; page 2
        // appends its brands after them.
        if (mViewModel.page == 1) adapter.brands.clear()
        adapter.brands.addAll(brands)
        // The whole list is refreshed because it may have been cleared and refilled.
        adapter.notifyDataSetChanged()
    }


    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.HORIZONTAL
                )
            )
            adapter = this@SelectCarBrandFragment.adapter
            addOnScrollListener(
                BrandListScrollListener(linearLayoutManager, this@SelectCarBrandFragment)
            )
        }

        // The first request uses whatever page the view model currently holds and an empty query.
        mViewModel.getCarBrandsV2(mViewModel.page, token, "")
        // Earlier chosen ids arrive as strings; temp is the adapter's own list rather than a copy,
        // so clearing and filling it replaces the adapter's selectedIds in place.
        val aha = requireActivity().intent.getStringArrayListExtra("EXTRA_SELECTED_BRAND")
        aha?.let {
            with(adapter) {
                val temp = selectedIds
                temp.clear()
                temp.addAll(it)
            }
        }
    }

    override fun onReExecute() {}

}
