/*
 * Carries the single required filter model argument to the filter screen, moving it into and out
 * of a Bundle under the key "filterModel". toBundle picks parcelable or serializable storage by
 * checking the FilterModel class at runtime. fromBundle reads the value back and requires the key
 * to be present and non-null.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import java.io.Serializable

data class CarListFilterFragmentArgs(
    val filterModel: FilterModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both is stored as parcelable. A
        // class that implements neither throws instead of writing anything.
        if (Parcelable::class.java.isAssignableFrom(FilterModel::class.java)) {
            result.putParcelable("filterModel", this.filterModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FilterModel::class.java)) {
            result.putSerializable("filterModel", this.filterModel as Serializable)
        } else {
            throw UnsupportedOperationException(FilterModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarListFilterFragmentArgs {
            // The class loader is set so that a parcelable value can be unmarshalled with this
            // app's classes.
            bundle.setClassLoader(CarListFilterFragmentArgs::class.java.classLoader)
            val __filterModel : FilterModel?
            if (bundle.containsKey("filterModel")) {
                if (Parcelable::class.java.isAssignableFrom(FilterModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(FilterModel::class.java)) {
                    // A plain get reads either storage form that toBundle may have written.
                    __filterModel = bundle.get("filterModel") as FilterModel?
                } else {
                    throw UnsupportedOperationException(FilterModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is rejected here, and a missing key is
                // rejected below. So a returned instance always holds a filter model.
                if (__filterModel == null) {
                    throw IllegalArgumentException("Argument \"filterModel\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filterModel\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return CarListFilterFragmentArgs(__filterModel)
        }
    }
}
