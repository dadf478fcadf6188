/*
 * Exposes the fragment's isPackageCarOnly result as a no-argument Boolean function.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

class CarDetailFragmentRenderInformationClosure3(private val fragment: CarDetailFragment) : () -> Boolean {
    override fun invoke(): Boolean {
        return fragment.isPackageCarOnly()
    }

}
