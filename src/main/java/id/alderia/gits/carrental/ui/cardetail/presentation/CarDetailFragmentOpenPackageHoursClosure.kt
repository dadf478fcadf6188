/*
 * Applies a package-hours pick by passing an hour count to the view model and showing the label in
 * the package field.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import id.alderia.gits.carrental.databinding.CarDetailFragmentBinding
class CarDetailFragmentOpenPackageHoursClosure(private val fragment: CarDetailFragment) : (String, Int) -> Unit {
    override fun invoke(p1: String, p2: Int) {
        if(p1 == fragment.getString(2132019238)){
            fragment.viewModel.selectHours("24")
        }else {
            // Other labels send their first space-separated word, so "6 hours" sends "6".
            val hoursStr = p1.split(" ")
            fragment.viewModel.selectHours(hoursStr.first())
        }
        (fragment.viewBinding as CarDetailFragmentBinding).txtDetailPackage.setText(p1)
    }

}
