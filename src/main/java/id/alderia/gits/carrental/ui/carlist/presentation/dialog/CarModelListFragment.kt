/*
 * A bottom sheet that lists a brand's model variants page by page, with a search box, and reports
 * the picked variant through a callback. Page number, search text and results live in the
 * activity-scoped view model. Each time the view is created, it resets to page 1 with empty search
 * text and requests the first page. Reaching the end of the list requests the next page, and each
 * successful result is appended to the adapter. A new search text resets the page, clears the list
 * and reloads.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.FragmentCarModelListBinding
import id.alderia.gits.carrental.ui.carlist.domain.model.Brand
import id.alderia.gits.carrental.ui.carlist.domain.model.ModelVariant
import id.alderia.gits.carrental.ui.carlist.presentation.CarRentalCarListVM
import id.alderia.gits.carrental.ui.carlist.presentation.CarRentalComponent
import id.alderia.gits.carrental.ui.main.CarRentalActivity
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState
import javax.inject.Inject

class CarModelListFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so page and search state outlive this sheet. The factory must be
     * assigned in onCreate before this is first read.
     */
    val viewModel: CarRentalCarListVM by activityViewModels { viewModelFactory }

    lateinit var viewBinding: FragmentCarModelListBinding

    /**
     * A row tap forwards the variant to onModelSelected when it is set, then closes the sheet.
     */
    private val modelAdapter = ModelVariantAdapter {
        onModelSelected?.invoke(it)
        dismiss()
    }

    /**
     * Both fields are set only by newInstance. While selectedBrand is null, no list request is
     * made and the title gets a null name.
     */
    var selectedBrand: Brand? = null
    var onModelSelected: ((ModelVariant) -> Unit)? = null

    // Search text whose first page has already been requested for this view.
    private var requestedSearchText: String? = null

    override fun getTheme(): Int {
        return R.style.CarRental_ShowUpDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Casts the host to CarRentalActivity, so showing this sheet from any other activity
        // throws here.
        viewModelFactory = CarRentalComponent.Initializer
            .build((getParentActivity() as CarRentalActivity).applicationContext)
            .viewModelFactory
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentCarModelListBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            // The shared view model may still hold a page count from an earlier showing, so paging
            // restarts at 1.
            viewModel.modelVariantPage = 1

            rvModel.adapter = modelAdapter
            rvModel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Load the next page once the list is scrolled to its end
                    if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Uses the current search text, so after pages 1 and 2 of a search this
                        // requests page 3 of the same search.
                        viewModel.modelVariantPage += 1
                        selectedBrand?.let {
                            viewModel.getCarModelList(it.id, viewModel.modelSearchText.value ?: "")
                        }
                    }
                }
            })
            ivClose.setOnClickListener { dismiss() }
            tvTitle.text = getString(R.string.car_list_dialog_car_model_list_title, selectedBrand?.name)
            // Every edit is pushed to the view model. The search-text observer below decides
            // whether it warrants a reload.
            etSearch.addTextChangedListener(onTextChanged = { text, _, _, _ ->
                viewModel.modelSearchText.value = text.toString()
            })

            // Opens the sheet fully expanded instead of at its default peek height.
            dialog?.setOnShowListener {
                (dialog as? BottomSheetDialog)?.run {
                    val bottomSheet =
                        findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
                    BottomSheetBehavior.from(bottomSheet).run {
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }

        setupObservers()

        // Setting the empty text and marking it as already requested makes the observer skip this
        // value, so the request below is the only one for page 1.
        viewModel.modelSearchText.value = ""
        requestedSearchText = viewModel.modelSearchText.value

        selectedBrand?.let {
            viewModel.getCarModelList(it.id, viewModel.modelSearchText.value ?: "")
        }
    }

    private fun setupObservers() {
        with(viewModel) {
            modelVariantLiveData.observe(viewLifecycleOwner, Observer { state ->
                when (state.status) {
                    UIState.Status.SUCCESS -> {
                        // Appends rather than replaces. For example, 10 shown items plus a 10-item
                        // page gives 20, which is why a search change clears the list first.
                        state.data?.let { data ->
                            modelAdapter.differ.submitList(modelAdapter.differ.currentList + data) {}
                        }
                    }
                    UIState.Status.LOADING -> {
                    }
                    UIState.Status.IDLE -> {

                    }
                    UIState.Status.ERROR -> {
                        // The list is left as it was, and only the message is shown.
                        showToast(state.message)
                    }
                    UIState.Status.EMPTY -> {

                    }
                    else -> {}
                }
            })
            // An unchanged text is ignored, for example the initial empty text delivered when the
            // observer starts.
            modelSearchText.observe(viewLifecycleOwner, Observer { searchText ->
                if (searchText == requestedSearchText) return@Observer
                requestedSearchText = searchText
                modelVariantPage = 1
                modelAdapter.differ.submitList(emptyList())

                selectedBrand?.let {
                    getCarModelList(it.id, searchText)
                }
            })
        }
    }

    companion object {
        const val TAG = "CarModelListFragment"

        /**
         * The brand and callback are plain fields, not fragment arguments.
         */
        fun newInstance(brand: Brand, onModelSelected: (ModelVariant) -> Unit) = CarModelListFragment().also {
            it.selectedBrand = brand
            it.onModelSelected = onModelSelected
        }
    }
}
