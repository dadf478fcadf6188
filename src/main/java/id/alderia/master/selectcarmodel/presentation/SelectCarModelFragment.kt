/*
 * Shows a paged, searchable list of one brand's car models and returns the chosen ones to the
 * calling activity. initInjector builds the view model factory and preference store, which
 * viewModel and token need. onFirstLaunch then reads the brand and the already chosen ids from the
 * launching intent, wires the list and asks for the current page. Results come back through
 * carModelsState into onSheetState, which replaces or extends adapter.cars depending on the view
 * model's page. Typing restarts at page 1 after a one-second pause, scrolling to the end asks for
 * the next page, and confirm sends adapter.selectedCars back with RESULT_OK.
 */
package id.alderia.master.selectcarmodel.presentation

import id.alderia.gits.payment.ui.paymentmethod.presentation.ActionClickListener
import id.alderia.gits.payment.ui.paymentmethod.presentation.PaymentMethodClickListener
import preferences.EncryptedPreferencesFactory
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import id.alderia.gits.network.createService
import id.alderia.gits.ui.util.UIState
import id.alderia.master.selectcarmodel.data.model.response.CarModel
import id.alderia.master.selectcarmodel.data.model.response.CarModelResponseV2
import id.alderia.master.selectcarmodel.data.service.SelectCarModelService
import id.gits.core.helper.coroutine.CoroutineContextProvider
import prefs.PreferenceStore
import usecase.UseCaseImpl
import androidx.lifecycle.coroutineScope
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.alderia.feature.verification.ui.verificationsheet.SheetStateObserver
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.master.databinding.SelectCarModelFragmentBinding
import id.alderia.master.selectcarmodel.SelectCarModelActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SelectCarModelFragment : BaseVMFragment(), SheetStateObserver.Owner {

    /**
     * Set in initInjector. token reads it lazily on first use, so token must not be read before
     * initInjector runs.
     */
    lateinit var preference: PreferenceStore
    var brandId: String = ""
    val adapter by lazy {
        CarModelAdapter()
    }

    // Authorization header value built from the stored token
    val token by lazy {
        "Bearer ${preference.get<String>("token")}"
    }

    /**
     * Holds the pending search. Each keystroke cancels it and starts a new one, so only text left
     * unchanged for a second is sent.
     */
    private var searchJob: Job? = null
    /**
     * This is the fragment's lifecycle rather than the view's, so a pending search is cancelled
     * only when the fragment itself is destroyed.
     */
    private val lifecycleScope = this.lifecycle.coroutineScope

    val viewModel: SelectCarModelVM by viewModels {
        viewModelFactory
    }

    override fun createViewModel(): BaseVM {
        return viewModel
    }

    override fun getUiBinding(): ViewBinding {
        return SelectCarModelFragmentBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
        val application = (getParentActivity() as SelectCarModelActivity).application
        // A plain factory over the app's own classes stands for the screen's hand-built graph
        // until the shared graph is in; viewModel must not be touched before this runs.
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SelectCarModelVM(application, CoroutineContextProvider(),
                UseCaseImpl(createService(application, SelectCarModelService::class.java))) as T
        }
        preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
    }

    override fun initUiListener() = with(viewBinding as SelectCarModelFragmentBinding) {
        edSearch.addTextChangedListener (object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Debounce typing, then reload from the first page
                searchJob?.cancel()
                searchJob = lifecycleScope.launch {
                    delay(1000L)
                    // With page at 1, onSheetState clears adapter.cars before adding the results,
                    // so a search replaces the list instead of appending to it.
                    viewModel.page = 1
                    viewModel.getCarModelsV2(brandId, token, viewModel.page, text?.toString() ?: "")
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        btnClose.setOnClickListener(ActionClickListener(this@SelectCarModelFragment, 14))

        buttonConfirm.setOnClickListener(PaymentMethodClickListener(this@SelectCarModelFragment, 13))
    }

    fun onConfirm() {
        val listData = adapter.selectedCars
        val intent = Intent().apply {
            // The selection is copied into a fresh list, so the intent holds its own list rather
            // than the adapter's.
            putParcelableArrayListExtra("EXTRA_SELECTED_MODEL", arrayListOf<CarModel>().apply { addAll(listData) })
        }
        requireActivity().apply {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initMenu(): Int {
        return 0
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        val intentList = requireActivity().intent
            .getStringArrayListExtra("EXTRA_SELECTED_MODEL")
        // If the launching intent carries no list, selectedIds keeps whatever it already holds.
        intentList?.let { saved ->
            adapter.apply {
                selectedIds.clear()
                selectedIds.addAll(saved)
            }
        }
        // Calling toString on a nullable value turns a missing extra into the text "null" rather
        // than an empty string.
        brandId = (requireActivity().intent?.extras?.getString(
            "EXTRA_SELECTED_BRAND"
        )).toString()
        (viewBinding as SelectCarModelFragmentBinding).recyclerView.apply {
            val layoutManager = LinearLayoutManager(requireContext())
            setLayoutManager(layoutManager)
            setNestedScrollingEnabled(false)
            adapter = this@SelectCarModelFragment.adapter
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL))
            addOnScrollListener(LoadMoreScrollListener(layoutManager, this@SelectCarModelFragment))
        }

        // The first load uses the view model's current page and empty search text.
        viewModel.getCarModelsV2(brandId, token, viewModel.page, "")
    }

    override fun loadObservers(viewModel: BaseVM) = with(viewModel as SelectCarModelVM) {
        carModelsState.observe(viewLifecycleOwner, SheetStateObserver(this@SelectCarModelFragment, 25))
    }

    /** Kind 25: a page of models; the first page replaces the list, later ones add to it. */
    override fun onSheetState(kind: Int, value: Any?) {
        // Anything other than a UIState is ignored.
        val state = value as? UIState<*> ?: return
        if (state.status == UIState.Status.LOADING) return
        // Every non-loading state hides the progress row, including one without data, which lets
        // LoadMoreScrollListener request again.
        if (adapter.showProgress) adapter.showProgress = false
        // A state without result data stops here and leaves the list as it was.
        val models = (state.data as? CarModelResponseV2)?.result?.data ?: return
        // For example, a result after a search or the first load, with page 1, replaces the list,
        // while a result for page 3 is appended to rows already shown.
        if (viewModel.page == 1) adapter.cars.clear()
        adapter.cars.addAll(models)
        // The adapter is told that the whole data set changed, so every visible row is rebound.
        adapter.notifyDataSetChanged()
    }

    override fun onReExecute() {
    }
}
