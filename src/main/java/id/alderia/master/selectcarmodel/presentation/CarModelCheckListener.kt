/*
 * Keeps the adapter's selection in step with one row's check box: checking adds that row's car to
 * selectedCars, and unchecking removes matching entries from selectedCars and selectedIds.
 */
package id.alderia.master.selectcarmodel.presentation

import android.widget.CompoundButton
import id.alderia.master.selectcarmodel.data.model.response.CarModel

class CarModelCheckListener(
    val adapter: CarModelAdapter,
    val position: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        var car: CarModel = adapter.cars[position]
        var selectedCars: ArrayList<CarModel> = adapter.selectedCars
        if (isChecked) {
            // The match is by id, so checking a car that is already selected adds no second copy.
            if (selectedCars.any { it.id == car.id }) {
                return
            }
            selectedCars.add(car)
        } else {
            selectedCars.removeAll(CarModelAdapterOnBindViewHolderClosure1x2x2(car))
            adapter.selectedIds.removeAll(CarModelAdapterOnBindViewHolderClosure1x2x3(car))
        }
    }

}
