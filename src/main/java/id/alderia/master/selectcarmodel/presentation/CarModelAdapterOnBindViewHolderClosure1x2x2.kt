package id.alderia.master.selectcarmodel.presentation

import id.alderia.master.selectcarmodel.data.model.response.CarModel

/** Matches a car model having the same id as [carModel]. */
internal class CarModelAdapterOnBindViewHolderClosure1x2x2(val carModel: CarModel) : (CarModel) -> Boolean {
    /**
     * Compares by id only, so a different instance of the same model still matches.
     */
    override fun invoke(it: CarModel): Boolean {
        return it.id == carModel.id
    }
}
