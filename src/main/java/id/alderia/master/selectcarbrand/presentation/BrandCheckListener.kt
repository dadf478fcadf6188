/*
 * Keeps the adapter's selected brands in step with one row's checkbox: checking adds the row's
 * brand unless one with its id is already there, and unchecking removes entries matched against
 * that brand from selectedBrands and selectedIds.
 */
package id.alderia.master.selectcarbrand.presentation

import android.widget.CompoundButton

class BrandCheckListener(private val adapter: CarBrandAdapter, private val position: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val temp = adapter.brands[position]
        if (isChecked) {
            if (adapter.selectedBrands.none { it.id == temp.id }) adapter.selectedBrands.add(temp)
        } else {
            adapter.selectedBrands.removeAll(CarBrandAdapterOnBindViewHolderClosure1x2x2(temp))
            adapter.selectedIds.removeAll(CarBrandAdapterOnBindViewHolderClosure1x2x3(temp))
        }
    }
}
