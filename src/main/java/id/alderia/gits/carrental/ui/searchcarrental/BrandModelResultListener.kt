/*
 * Handles the result of a brand or model picker activity and copies the chosen items into the
 * search fragment's lists and form fields. A resultType of 0 handles the result as brands, and any
 * other value handles it as models. Only a RESULT_OK result changes anything. A cancelled or
 * failed result leaves the lists and text as they were.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import id.alderia.gits.carrental.ui.carlist.domain.model.CarType
import id.alderia.gits.carrental.ui.carlist.domain.model.CarBrand as CarListCarBrand
import id.alderia.master.selectcarmodel.data.model.response.CarModel

class BrandModelResultListener(
    private val fragment: SearchCarRentalFragment,
    private val resultType: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        fun invokeBrand(result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing intent, extras bundle or extra becomes an empty list through orEmpty.
                // An OK result without the extra therefore clears the brand list and blanks the
                // brand text.
                val brandResult =
                    result.data?.extras
                        ?.getParcelableArrayList<id.alderia.master.selectcarbrand.data.model.response.CarBrand>("EXTRA_SELECTED_BRAND")
                        .orEmpty()
                        .toCollection(arrayListOf())

                with(fragment) {
                    // The model list is cleared along with the brands, and the model text is
                    // blanked below, so models picked for an earlier brand set do not carry over
                    // to the new brands.
                    carTypeList.clear()
                    carBrandList.clear()
                    carBrandList.addAll(brandResult.map {
                        // A null id or name is stored as an empty string, so every list entry has
                        // non-null fields.
                        CarListCarBrand(
                            it.id.orEmpty(),
                            it.name.orEmpty()
                        )
                    })
                    // Items are joined with a bare comma and no space, so two brands show as
                    // "X,Y".
                    getFormBinding().txtCarBrand.text =
                        brandResult.joinToString(",", transform = SearchCarRentalFragmentResultCarBrandClosure1x2)
                    getFormBinding().txtCarModel.text = ""
                }
            }
        }

        fun invokeModel(result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val modelResult =
                    result.data?.extras?.getParcelableArrayList<CarModel>("EXTRA_SELECTED_MODEL")
                        .orEmpty()
                        .toCollection(arrayListOf())

                with(fragment) {
                    carTypeList.clear()
                    carTypeList.addAll(modelResult.map {
                        CarType(
                            it.id.orEmpty(),
                            it.name.orEmpty()
                        )
                    })
                    getFormBinding().txtCarModel.text =
                        modelResult.joinToString(",", transform = SearchCarRentalFragmentResultCarModelClosure1x2)
                }
            }
        }

        // Only 0 means brands, so any unexpected resultType falls through to model handling.
        when (resultType) {
            0 -> invokeBrand(result)
            else -> invokeModel(result)
        }
    }

}
