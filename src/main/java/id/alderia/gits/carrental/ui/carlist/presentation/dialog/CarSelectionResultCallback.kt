/*
 * Applies a picker screen's result to the filter dialog: mode 0 takes the selected brands, and any
 * other mode takes the selected models. On RESULT_OK it replaces the fragment's matching selection
 * list in place with domain objects built from each item's id and name. It then writes a
 * comma-joined text into the matching field. Any other result code leaves both the selections and
 * the text untouched.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import id.alderia.master.selectcarmodel.data.model.response.CarModel

class CarSelectionResultCallback(val fragment: CarListFilterFragment,
                                 val mode: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(originalResult: ActivityResult) {
        when (mode) {
            0 -> if (originalResult.resultCode == Activity.RESULT_OK) {
                // If there are no extras or no list under the key, orEmpty gives an empty list, so
                // the selection is cleared and the field is set to an empty string.
                val carBrandList = ArrayList(
                    originalResult.data?.extras?.getParcelableArrayList<id.alderia.master.selectcarbrand.data.model.response.CarBrand>(
                        "EXTRA_SELECTED_BRAND"
                    ).orEmpty()
                )

                fragment.selectedBrands.apply {
                    clear()
                    // Null ids or names become empty strings, so the domain objects always get
                    // non-null values.
                    addAll(carBrandList.map {
                        id.alderia.gits.carrental.ui.carlist.domain.model.CarBrand(
                            it.id.orEmpty(),
                            it.name.orEmpty()
                        )
                    })
                }

                fragment.viewBinding.txtCarListFilterBrand.setText(
                    carBrandList.joinToString(",", transform = CarListFilterFragmentResultCarBrandClosure1x2))

                // Clear model
                fragment.selectedTypes.clear()
                // selectedTypes was just emptied, so this join yields an empty string and blanks
                // the model field.
                fragment.viewBinding.txtCarListFilterModel.setText(fragment.selectedTypes.joinToString(",", transform = CarListFilterFragmentResultCarBrandClosure1x3))
            }
            else -> if (originalResult.resultCode == Activity.RESULT_OK) {
                val modelList = ArrayList(
                    originalResult.data?.extras?.getParcelableArrayList<CarModel>(
                        "EXTRA_SELECTED_MODEL"
                    ).orEmpty()
                )
                fragment.selectedTypes.apply {
                    clear()
                    addAll(modelList.map {
                        id.alderia.gits.carrental.ui.carlist.domain.model.CarType(it.id.orEmpty(), it.name.orEmpty())
                    })
                }
                fragment.viewBinding.txtCarListFilterModel.setText(modelList.joinToString(",", transform = CarListFilterFragmentResultCarModelClosure1x2))
            }
        }
    }
}
