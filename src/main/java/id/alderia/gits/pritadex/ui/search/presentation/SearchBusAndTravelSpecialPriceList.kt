/*
 * Loads special-price routes through SearchBusAndTravelVM and lists them in a bottom sheet.
 * initInjector takes the view model factory from the parent search form. onFirstLaunch sets the
 * state to loading and requests the routes. The observer in onViewCreated shows progress while
 * loading, gives successful results to SpecialPriceAdapter, and otherwise shows the state message
 * as a toast. Each row shows the package, the route ends and the pre-discount price struck through
 * next to the discounted one.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseBottomSheetDialogFragment
import id.alderia.gits.pritadex.databinding.DialogSearchPritaDexSpecialPriceListBinding
import id.alderia.gits.pritadex.databinding.ItemSearchPritaDexSpecialPriceBinding
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState
import model.SpecialRouteItem

class SearchBusAndTravelSpecialPriceList : BaseBottomSheetDialogFragment<ViewBinding>() {

    /**
     * The factory comes from initInjector, so the first read of the view model has to come after
     * that call.
     */
    private val viewModel: SearchBusAndTravelVM by viewModels { viewModelFactory }
    private val adapter: SpecialPriceAdapter by lazy {
        SpecialPriceAdapter()
    }

    override fun getUiBinding(): ViewBinding =
        DialogSearchPritaDexSpecialPriceListBinding.inflate(layoutInflater)

    override fun initUiListener() {
        (viewBinding as DialogSearchPritaDexSpecialPriceListBinding).apply {
            close.setOnClickListener { this@SearchBusAndTravelSpecialPriceList.dismiss() }
            recycler.adapter = this@SearchBusAndTravelSpecialPriceList.adapter
            recycler.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun onFirstLaunch(bundle: Bundle?, view: View) {
        viewModel.apply {
            // Loading is set before the request so the observer shows progress at once.
            itemsState.value = UIState.loading()
            getSpecialRoutes()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so no updates reach the views after they are destroyed.
        viewModel.itemsState.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                UIState.Status.SUCCESS -> {
                    hideProgress()
                    // A success that carries null data shows an empty list.
                    adapter.setData(state.data ?: emptyList())
                }
                UIState.Status.LOADING -> {
                    showProgress()
                }
                else -> {
                    hideProgress()
                    showToast(state.message)
                }
            }
        }
    }

    /**
     * Nothing is re-run here; the routes load only in onFirstLaunch.
     */
    override fun onReExecute() = Unit

    override fun initInjector() {
        // Shown from the search form's child fragment manager, it builds its view model with the
        // form's factory; any other parent throws ClassCastException.
        viewModelFactory = (requireParentFragment() as SearchBusAndTravelFragment).viewModelFactory
    }

    inner class SpecialPriceAdapter :
        RecyclerView.Adapter<SpecialPriceAdapter.SpecialPriceViewHolder>() {

        private val items = arrayListOf<SpecialRouteItem>()

        inner class SpecialPriceViewHolder(
            val binding: ItemSearchPritaDexSpecialPriceBinding
        ) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecialPriceViewHolder {
            val binding = ItemSearchPritaDexSpecialPriceBinding.inflate(
                LayoutInflater.from(parent.context)
            )

            return SpecialPriceViewHolder(binding)
        }

        override fun onBindViewHolder(holder: SpecialPriceViewHolder, position: Int) {
            holder.binding.apply {
                tvPackageName.text = items[position].packageName
                tvFromLocation.text = items[position].departure
                tvToLocation.text = items[position].destination
                // The OR keeps the existing paint flags and adds the strike-through, and adding it
                // again on a recycled view changes nothing.
                tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvOriginalPrice.text = items[position].priceBeforeDiscount
                tvDiscountedPrice.text = items[position].priceAfterDiscount
            }
        }

        override fun getItemCount() = items.size

        fun setData(data: Collection<SpecialRouteItem>) {
            items.clear()
            items.addAll(data)
            // Reports the new items as inserted from index 0, one for each element of data.
            notifyItemRangeInserted(0, data.size)
        }
    }
}
