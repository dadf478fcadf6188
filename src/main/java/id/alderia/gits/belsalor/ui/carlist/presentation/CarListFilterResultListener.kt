/*
 * Receives results from the brand picker (action 0) and the model picker (any other action). It
 * copies the returned selections into the fragment's brand or car-type list and shows their names
 * in the matching text field. A result other than RESULT_OK changes nothing.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import id.alderia.gits.carrental.ui.carlist.domain.model.CarBrand
import id.alderia.gits.carrental.ui.carlist.domain.model.CarType
import id.alderia.master.selectcarmodel.data.model.response.CarModel

class CarListFilterResultListener(val fragment: CarListFilterFragment, val action: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (action) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // A missing extra becomes an empty list, so an OK result with no data clears
                    // the brand selection.
                    val selectedCarBrand = result.data?.extras?.getParcelableArrayList<id.alderia.master.selectcarbrand.data.model.response.CarBrand>("EXTRA_SELECTED_BRAND")
                        ?: arrayListOf()

                    fragment.brands.clear()
                    // Null ids and names are stored as empty strings.
                    fragment.brands.addAll(selectedCarBrand.map { brand ->
                        CarBrand(brand.id ?: "", brand.name ?: "")
                    })
                    fragment.binding.txtCarListFilterBrand.setText(selectedCarBrand.joinToString(",", transform = CarListFilterFragmentResultCarBrandClosure1x2))

                    // A new brand result drops every chosen model, and the model field is redrawn
                    // from the now empty list.
                    fragment.carTypes.clear()
                    fragment.binding.txtCarListFilterModel.setText(fragment.carTypes.joinToString(",", transform = CarListFilterFragmentResultCarBrandClosure1x3))
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val selectedCarModel = result.data?.extras?.getParcelableArrayList<CarModel>("EXTRA_SELECTED_MODEL")
                        ?: arrayListOf()

                    fragment.carTypes.clear()
                    // This uses the same mapping as for brands: nulls become empty strings, and a
                    // missing list clears the selection.
                    fragment.carTypes.addAll(selectedCarModel.map { model ->
                        CarType(model.id ?: "", model.name ?: "")
                    })
                    fragment.binding.txtCarListFilterModel.setText(selectedCarModel.joinToString(",", transform = CarListFilterFragmentResultCarModelClosure1x2))
                }
            }
        }

    }
}
