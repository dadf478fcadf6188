/*
 * Wraps an activity as a function that returns its defaultViewModelProviderFactory on each call,
 * for places that expect a factory-producing lambda.
 */
package id.alderia.gits.promo.ui.detail.tourpackage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Supplies the activity's default view model factory. */
class DetailPromoTourPackageActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
