package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import id.alderia.gits.carrental.ui.carlist.domain.model.ModelVariant

/**
 * Listener for when a model ([ModelVariant]) is selected from a list. Binds the selected model to
 * the fragment.
 */
@Suppress("detekt", "ktlint")
internal class CarBrandFilterFragmentShowCarModelListClosure1x1(private val fragment: CarBrandFilterFragment) :
    Function1<ModelVariant, Unit> {
    /**
     * bindModel enables Apply, so this callback is what makes the filter applicable; selectedBrand
     * is left unchanged.
     */
    override fun invoke(model: ModelVariant): Unit {
        fragment.bindModel(model = model)
    }
}
