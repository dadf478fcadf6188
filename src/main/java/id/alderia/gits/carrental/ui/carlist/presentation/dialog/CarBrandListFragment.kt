/*
 * A full-height bottom sheet for searching and picking a car brand: tapping a brand hands it to
 * the callback given to newInstance, then closes the sheet. It shares CarRentalCarListVM with the
 * host activity. Each search text change goes into brandSearchText, whose observer resets
 * brandPage to 1, clears the list and asks for brands, and onLoadMore from the scroll listener
 * asks again with the same text. Successful results on brandLiveData are appended to the adapter's
 * list, and errors are shown as a toast. viewModelFactory must be set in onCreate before viewModel
 * is first read.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.FragmentCarBrandListBinding
import id.alderia.gits.carrental.ui.carlist.domain.model.Brand
import id.alderia.gits.carrental.ui.carlist.presentation.CarRentalCarListVM
import id.alderia.gits.carrental.ui.carlist.presentation.CarRentalComponent
import id.alderia.gits.carrental.ui.main.CarRentalActivity
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState
import javax.inject.Inject

class CarBrandListFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "CarBrandListFragment"

        /**
         * The callback is kept in a plain field, not in the arguments Bundle; while it is null,
         * tapping a brand only dismisses the sheet.
         */
        fun newInstance(onBrandSelected: (Brand) -> Unit) = CarBrandListFragment().also {
            it.onBrandSelected = onBrandSelected
        }
    }

    override fun getTheme(): Int {
        return R.style.CarRentalBottomSheetDialog
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so brand paging state lives beyond this sheet; the lazy delegate
     * reads viewModelFactory on first use, so any access before onCreate assigns it throws.
     */
    val viewModel by activityViewModels<CarRentalCarListVM> {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val applicationContext = (getParentActivity() as CarRentalActivity).applicationContext
        // The factory comes from CarRentalComponent rather than from an injector, and the cast
        // throws if the sheet is hosted by any activity other than CarRentalActivity.
        viewModelFactory = CarRentalComponent.Initializer.build(applicationContext).viewModelFactory
    }

    private lateinit var viewBinding: FragmentCarBrandListBinding

    var onBrandSelected: ((Brand) -> Unit)? = null

    private val brandAdapter =
        BrandAdapter { brand ->
            onBrandSelected?.invoke(brand)
            dismiss()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        viewBinding = FragmentCarBrandListBinding.inflate(layoutInflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.ivClose.setOnClickListener {
            dismiss()
        }

        // Every edit, including clearing the field, feeds the search observer below, which
        // restarts paging from page 1.
        viewBinding.etSearch.addTextChangedListener { text ->
            viewModel.brandSearchText.postValue(text?.toString().orEmpty())
        }

        // Once shown, the sheet fills the screen, opens expanded, skips the collapsed state and
        // cannot be dragged.
        dialog?.setOnShowListener { dialog ->
            val bottomSheet = (dialog as BottomSheetDialog)
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

            bottomSheet?.updateLayoutParams {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            bottomSheet?.let {
                BottomSheetBehavior.from(it).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                    isDraggable = false
                }
            }
        }

        viewModel.brandLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                UIState.Status.SUCCESS -> {
                    // Pages accumulate: with 10 brands shown and 10 arriving, 20 are submitted;
                    // null data leaves the list unchanged.
                    val currentList = brandAdapter.differ.currentList.toMutableList()
                    val newList = it.data ?: return@observe

                    currentList.addAll(newList)

                    brandAdapter.differ.submitList(currentList) {
                    }
                }
                UIState.Status.ERROR -> {
                    showToast(it.message)
                }
                else -> {
                }
            }
        }

        viewModel.brandSearchText.observe(viewLifecycleOwner) { searchText ->
            viewModel.brandPage = 1
            // Clearing first keeps the new search's first page from being appended after the
            // previous search's results.
            brandAdapter.differ.submitList(emptyList(), null)

            viewModel.getCarBrandList(searchText)
        }

        viewBinding.rvBrand.apply {
            viewModel.brandPage = 1
            adapter = brandAdapter
            addOnScrollListener(object : EndlessScrollListener() {
                override fun onLoadMore(currentPage: Int) {
                    // Loads more for the current search text, using an empty string while it is
                    // null.
                    viewModel.getCarBrandList(viewModel.brandSearchText.value.orEmpty())
                }
            })
        }

        // Setting the value before the view is started makes the search-text observer load page 1
        // exactly once, when it becomes active.
        viewModel.brandSearchText.value = ""
    }
}
