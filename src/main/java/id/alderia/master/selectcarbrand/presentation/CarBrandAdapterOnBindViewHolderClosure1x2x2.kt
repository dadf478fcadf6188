package id.alderia.master.selectcarbrand.presentation

import id.alderia.master.selectcarbrand.data.model.response.CarBrand

// Matches a selected brand against the brand of the bound row
internal class CarBrandAdapterOnBindViewHolderClosure1x2x2(val carBrand: CarBrand) : (CarBrand) -> Boolean {
    /**
     * True when the candidate has the same id as the captured row brand.
     */
    override fun invoke(it: CarBrand): Boolean {
        return it.id == carBrand.id
    }
}
