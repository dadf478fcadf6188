package id.alderia.master.selectcarbrand.presentation

import id.alderia.master.selectcarbrand.data.model.response.CarBrand

// Matches a selected brand id against the brand of the bound row
internal class CarBrandAdapterOnBindViewHolderClosure1x2x3(val carBrand: CarBrand) : (String) -> Boolean {
    /**
     * True when the candidate id equals the captured row brand id.
     */
    override fun invoke(it: String): Boolean {
        return it == carBrand.id
    }
}
