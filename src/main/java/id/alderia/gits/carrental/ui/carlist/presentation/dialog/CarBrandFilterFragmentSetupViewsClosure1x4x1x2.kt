package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import id.alderia.gits.carrental.ui.carlist.domain.model.CarFilter

/**
 * Resets the brand and model of the provided `CarFilter` to `null`.
 * If the provided filter is `null`, this function returns `null`.
 */
@Suppress("detekt", "ktlint")
internal object CarBrandFilterFragmentSetupViewsClosure1x4x1x2 : Function1<CarFilter?, CarFilter?> {
    /**
     * Used by reset for the all-in package filter. Other filter fields are kept; a missing filter
     * stays missing instead of being created.
     */
    override fun invoke(filter: CarFilter?): CarFilter? {
        return filter?.copy(brand = null, model = null)
    }
}
