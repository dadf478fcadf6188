/*
 * A bottom sheet that lists bus-and-travel packages as radio rows and marks the row whose id
 * matches a selected id taken from the arguments. On first launch it asks the view model to fetch
 * packages. The observer on the view model's state shows progress while loading, fills the adapter
 * on success, and shows a toast with the message otherwise. Tapping a row passes it to the
 * optional callback and closes the sheet. The adapter keeps its own list and selection, which
 * updateItems replaces whole, from either the fetch result or the argument list.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseBottomSheetDialogFragment
import id.alderia.gits.api.model.BusAndTravelPackage
import id.alderia.gits.pritadex.R
import id.alderia.gits.pritadex.databinding.DialogSearchPritaDexPackageBinding
import id.alderia.gits.pritadex.databinding.ItemBusAndTravelSeatpickerBinding
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState

class SearchBusAndTravelPackage(private val listener: ((position: Int, data: BusAndTravelPackage) -> Unit)? = null) :
    BaseBottomSheetDialogFragment<ViewBinding>() {

    private val viewModel: SearchBusAndTravelVM by viewModels { viewModelFactory }

    /**
     * Lazy, so requireContext runs only once the adapter is first used, after the fragment is
     * attached. Every tap dismisses the sheet, even when no listener was given.
     */
    private val adapter by lazy {
        PackageAdapter(requireContext()) { position, data ->
            listener?.invoke(position, data)
            dismiss()
        }
    }

    /**
     * A missing bundle or key gives an empty list, and onReExecute then skips the redraw.
     */
    private val data by lazy {
        arguments?.getParcelableArrayList<BusAndTravelPackage>(KEY_DATA) ?: emptyList()
    }

    /**
     * Without a selected id this falls back to an empty string, and a row is marked only when its
     * id equals that value.
     */
    private val selectedData by lazy {
        arguments?.getString(KEY_SELECTED_DATA) ?: ""
    }

    override fun initInjector() {
        // The sheet is shown from the search form's child fragment manager and builds its view
        // model with the form's factory; any other parent throws ClassCastException.
        viewModelFactory = (requireParentFragment() as SearchBusAndTravelFragment).viewModelFactory
    }

    override fun getUiBinding(): ViewBinding {
        return DialogSearchPritaDexPackageBinding.inflate(layoutInflater)
    }

    override fun initUiListener() {
        // The cast holds because getUiBinding always returns this binding type.
        with(viewBinding as DialogSearchPritaDexPackageBinding) {
            close.setOnClickListener {
                dismiss()
            }
            recycler.apply {
                adapter = this@SearchBusAndTravelPackage.adapter
                layoutManager = LinearLayoutManager(requireContext())
            }
        }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        viewModel.getDorreRoPackages()
    }

    override fun onReExecute() {
        // Re-execution redraws from the list passed in the arguments, if one was passed; otherwise
        // (the callers pass none) a restart keeps the fetched packages.
        if (data.isNotEmpty()) adapter.updateItems(selectedData, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.dorreRoPackagesState.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                UIState.Status.SUCCESS -> {
                    hideProgress()
                    // The data is cast without a check. Null data gives an empty list, which
                    // clears every row.
                    adapter.updateItems(selectedData, it.data as List<BusAndTravelPackage>? ?: emptyList())
                }
                UIState.Status.LOADING -> {
                    showProgress()
                }
                else -> {
                    hideProgress()
                    showToast(it.message)
                }
            }
        })
    }

    inner class PackageAdapter(private val context: Context, private val onItemSelected: (position: Int, data: BusAndTravelPackage) -> Unit) :
        RecyclerView.Adapter<PackageAdapter.PackageViewHolder>() {

        private val items: ArrayList<BusAndTravelPackage> = ArrayList()
        /**
         * This shadows the fragment's field of the same name and changes only through updateItems.
         */
        private var selectedData: String = ""

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
            val item = items[position]
            with(holder.binding) {
                title.text = item.packageName
                // Example: with selectedData "7" and item ids "3" and "7", the second row is
                // checked and red, and the first is unchecked and gray.
                radio.isChecked = item.id == selectedData
                title.setTextColor(
                    if (item.id == selectedData) {
                        context.resources.getColor(R.color.main_red)
                    } else {
                        context.resources.getColor(R.color.main_gray)
                    }
                )

                // The row and its radio button fire the same callback. The captured position is
                // the one from bind time, which stays correct because updateItems redraws every
                // row.
                rootView.setOnClickListener {
                    onItemSelected.invoke(position, item)
                }
                radio.setOnClickListener {
                    onItemSelected.invoke(position, item)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
            // No parent is passed to inflate, so layout parameters from the item's root view are
            // not applied.
            return PackageViewHolder(
                ItemBusAndTravelSeatpickerBinding.inflate(LayoutInflater.from(parent.context))
            )
        }

        inner class PackageViewHolder(val binding: ItemBusAndTravelSeatpickerBinding) :
            RecyclerView.ViewHolder(binding.rootView)

        /**
         * Replaces the whole list and the selection, and redraws every row.
         */
        fun updateItems(selectedData: String, data: List<BusAndTravelPackage>) {
            this.selectedData = selectedData
            this.items.clear()
            this.items.addAll(data)
            notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * These are the argument keys read by the lazy data and selectedData fields.
         */
        private const val KEY_DATA = "key_data$"
        private const val KEY_SELECTED_DATA = "key_selected_data$"
    }

}
