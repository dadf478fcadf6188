package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import id.alderia.gits.carrental.ui.carlist.domain.model.CarFilter

/**
 * Updates the brand and model of the provided `CarFilter` based on the selected values
 * from the fragment.
 * If the provided filter is `null`, this function returns `null`.
 */
@Suppress("detekt", "ktlint")
internal class CarBrandFilterFragmentSetupViewsClosure1x5x2(private val fragment: CarBrandFilterFragment) :
    Function1<CarFilter?, CarFilter?> {
    /**
     * The fragment's selection is read when the view model invokes this, not when it is built.
     * Used when no package type is set.
     */
    override fun invoke(filter: CarFilter?): CarFilter? {
        return filter?.copy(
            brand = fragment.selectedBrand,
            model = fragment.selectedModel,
        )
    }
}
