/*
 * Shows a bottom sheet of seat options and reports the tapped one through a callback. newInstance
 * puts the fixed options "1" to "4" and the current selection into the fragment arguments.
 * onViewCreated reads them through the lazy data and selectedData fields and hands them to
 * SeatAdapter, which marks the row equal to the selection. A tap on a row or on its radio button
 * calls the callback with that row's position and value, then closes the sheet.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.alderia.gits.pritadex.R
import id.alderia.gits.pritadex.databinding.FragmentBusAndTravelSeatpickerBinding
import id.alderia.gits.pritadex.databinding.ItemBusAndTravelSeatpickerBinding
import id.alderia.gits.ui.component.ComponentHooks

/**
 * onItemSelected may be null; a tap then only dismisses the sheet.
 */
class SearchBusAndTravelSeatPicker(private val onItemSelected: ((Int, String) -> Unit)? = null) :
    BottomSheetDialogFragment() {

    private val binding by lazy {
        FragmentBusAndTravelSeatpickerBinding.inflate(layoutInflater)
    }

    private val adapter by lazy {
        // Forwards the choice first and then dismisses, so every selection also closes the sheet.
        SeatAdapter(requireContext()) { i, s ->  // onClick
            onItemSelected?.invoke(i, s)
            dismiss()
        }
    }

    private val layoutManager by lazy {
        LinearLayoutManager(requireContext())
    }

    private val data by lazy {
        // Without arguments, for example when built with the constructor instead of newInstance,
        // the list is empty and no rows appear.
        arguments?.getStringArrayList(EXTRA_DATA) ?: emptyList()
    }

    private val selectedData by lazy {
        // With no stored selection, none of the digit options matches, so no row starts checked.
        arguments?.getString(EXTRA_SELECTED_DATA) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ComponentHooks.beforeCreate(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * The view comes from the lazily inflated binding, which uses the fragment's own
     * layoutInflater and ignores container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ComponentHooks.beforeViewCreated(this)
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            close.setOnClickListener { this@SearchBusAndTravelSeatPicker.dismiss() }
            recycler.adapter = this@SearchBusAndTravelSeatPicker.adapter
            recycler.layoutManager = this@SearchBusAndTravelSeatPicker.layoutManager
            // The adapter gets its data only here, once the view exists and the arguments can be
            // read.
            adapter.setData(selectedData, this@SearchBusAndTravelSeatPicker.data)
        }
    }

    class SeatAdapter(
        private val context: Context,
        private val onClick: ((Int, String) -> Unit)? = null
    ) : RecyclerView.Adapter<SeatAdapter.SeatViewHolder>() {
        class SeatViewHolder(
            val binding: ItemBusAndTravelSeatpickerBinding
        ) : RecyclerView.ViewHolder(binding.root)

        private val items = arrayListOf<String>()
        /**
         * Rows are matched to this value by plain string equality, so "2" selects only the row
         * whose value is exactly "2".
         */
        private var selectedSeat = ""

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeatViewHolder {
            val binding = ItemBusAndTravelSeatpickerBinding.inflate(
                LayoutInflater.from(parent.context)
            )

            return SeatViewHolder(binding)
        }

        override fun onBindViewHolder(holder: SeatViewHolder, position: Int) {
            holder.binding.apply {
                // The value is parsed to an Int for the format argument; "3" passes 3, and a
                // non-numeric value passes 0.
                title.text = rootView.context.getString(
                    R.string.dorrero_search_binding_seat_name,
                    items[position].toIntOrNull() ?: 0
                )

                // The checked radio and the primary text colour below both come from the same
                // equality test, so they always agree.
                radio.isChecked = items[position] == selectedSeat

                title.setTextColor(
                    if (items[position] == selectedSeat) context.resources.getColor(
                        R.color.t_primary
                    )
                    else context.resources.getColor(R.color.t_secondary)
                )

                // The row and its radio share one handler, and the position is the one captured
                // when this row was bound.
                rootView.setOnClickListener { onClick?.invoke(position, items[position]) }
                radio.setOnClickListener { onClick?.invoke(position, items[position]) }
            }
        }

        override fun getItemCount() = items.size

        fun setData(selectedData: String, data: List<String>) {
            this.selectedSeat = selectedData
            items.clear()
            items.addAll(data)
            // Both the selection and the whole list are replaced, so every row is redrawn.
            notifyDataSetChanged()
        }

    }

    companion object {
        private const val EXTRA_DATA = "key_data$"
        private const val EXTRA_SELECTED_DATA = "key_selected_data$"

        fun newInstance(
            selectedData: String,
            onItemSelected: ((Int, String) -> Unit)?
        ): SearchBusAndTravelSeatPicker {
            return SearchBusAndTravelSeatPicker(onItemSelected).apply {
                arguments = Bundle().apply {
                    // The option list is always "1", "2", "3" and "4", whatever the caller passes.
                    putStringArrayList(EXTRA_DATA, arrayListOf<String>().also {
                        (1..4).forEach { i ->
                            it.add("$i")
                        }
                    })
                    putString(EXTRA_SELECTED_DATA, selectedData)
                }
            }
        }
    }
}
