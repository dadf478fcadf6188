/*
 * Rebuilds the car list screen's navigation arguments from a Bundle. A missing "filterModel" key
 * gives null. A present key is read and cast to FilterModel, but only if FilterModel is Parcelable
 * or Serializable; otherwise the method throws.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import java.io.Serializable

data class CarRentalCarListFragmentArgs(
    val filterModel : FilterModel? = null
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CarRentalCarListFragmentArgs {
            // Setting the class loader lets a Parcelable value be unmarshalled with the app's own
            // classes.
            bundle.classLoader = CarRentalCarListFragmentArgs::class.java.classLoader
            val __filterModel : FilterModel?
            if (bundle.containsKey("filterModel")) {
                // This checks the declared FilterModel class, not the stored value, so the outcome
                // is the same for every bundle.
                if (Parcelable::class.java.isAssignableFrom(FilterModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(FilterModel::class.java)) {
                    // A key that holds null also yields a null filterModel.
                    __filterModel = bundle.get("filterModel") as FilterModel?
                } else {
                    throw UnsupportedOperationException(FilterModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __filterModel = null
            }
            return CarRentalCarListFragmentArgs(__filterModel)
        }
    }

}
