package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.view.View
import app.carlist.model.CarListSingleSelected

/** A tap on an option row: hands the option and its row to the adapter's onItemClick. */
internal class CarListSortItemAdapterBindingHolderBindClosure1x1(
    private val adapter: CarSortAdapter,
    private val data: CarListSingleSelected,
    private val holder: CarSortAdapter.SortViewHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.onItemClick(data, holder.binding.root)
    }
}
