package id.alderia.master.selectcarmodel.presentation

import id.alderia.master.selectcarmodel.data.model.response.CarModel

/** Matches an id equal to the id of [carModel]. */
internal class CarModelAdapterOnBindViewHolderClosure1x2x3(val carModel: CarModel) : (String) -> Boolean {
    /**
     * Pairs a stored id with this model, so preselection by id alone works.
     */
    override fun invoke(it: String): Boolean {
        return it.equals(carModel.id)
    }
}
