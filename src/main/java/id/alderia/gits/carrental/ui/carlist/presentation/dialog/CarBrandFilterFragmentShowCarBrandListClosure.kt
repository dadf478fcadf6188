package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import id.alderia.gits.carrental.ui.carlist.domain.model.Brand

/**
 * Listener for when a brand is selected from a list. Binds the selected brand to the fragment.
 */
@Suppress("detekt", "ktlint")
internal class CarBrandFilterFragmentShowCarBrandListClosure(private val fragment: CarBrandFilterFragment) :
    Function1<Brand, Unit> {
    /**
     * Holds the fragment directly, so a pick that arrives after its view is destroyed touches a
     * stale binding.
     */
    override fun invoke(brand: Brand): Unit {
        fragment.bindBrand(brand = brand)
    }
}
