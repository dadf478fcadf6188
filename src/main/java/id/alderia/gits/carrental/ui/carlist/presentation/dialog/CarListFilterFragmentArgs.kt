/*
 * Turns the filter dialog's navigation arguments into a Bundle and back. toBundle writes the
 * filter and the year range under the keys "filterModel" and "carYearData", and picks
 * putParcelable or putSerializable by checking each class's type. It adds "callback" only when one
 * is set. fromBundle reads the same keys, so the two methods must keep their key names in step. A
 * missing or null required value makes fromBundle throw, while an absent callback comes back as
 * null.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import id.alderia.gits.carrental.ui.searchcarrental.data.model.response.CarYearData
import java.io.Serializable

/**
 * Hands the dialog's edited filter back to the list that opened it; kept in the arguments bundle
 * as it is (the dialog runs in the same process as the list).
 */
fun interface CarListFilterCallback : Serializable {
  fun onApplyFilter(filterModel: FilterModel)
}

/**
 * Navigation arguments for the filter dialog; the filter and the year range are required and
 * neither may be null; the result callback is optional.
 */
data class CarListFilterFragmentArgs (
  val filterModel: FilterModel,
  val carYearData: CarYearData,
  val callback: CarListFilterCallback? = null
) : NavArgs {
  /**
   * The type checks test the declared classes, not the values, so the same branch runs on every
   * call. A class that is neither Parcelable nor Serializable fails here with
   * UnsupportedOperationException rather than later.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(FilterModel::class.java)) {
      result.putParcelable("filterModel", this.filterModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FilterModel::class.java)) {
      result.putSerializable("filterModel", this.filterModel as Serializable)
    } else {
      throw UnsupportedOperationException(FilterModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CarYearData::class.java)) {
      result.putParcelable("carYearData", this.carYearData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CarYearData::class.java)) {
      result.putSerializable("carYearData", this.carYearData as Serializable)
    } else {
      throw UnsupportedOperationException(CarYearData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Leaving the key out when there is no callback makes fromBundle's getSerializable return
    // null, so a null callback survives the round trip.
    if (this.callback != null) {
      result.putSerializable("callback", this.callback)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CarListFilterFragmentArgs {
      // The class loader is set first so the bundle can rebuild app-defined Parcelable or
      // Serializable objects after it has been restored from a parcel.
      bundle.classLoader = CarListFilterFragmentArgs::class.java.classLoader
      val __filterModel : FilterModel?
      if (bundle.containsKey("filterModel")) {
        if (Parcelable::class.java.isAssignableFrom(FilterModel::class.java) ||
            Serializable::class.java.isAssignableFrom(FilterModel::class.java)) {
          __filterModel = bundle.get("filterModel") as FilterModel?
        } else {
          throw UnsupportedOperationException(FilterModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key can exist and still hold null, so presence and value are checked separately, and
        // each failure gets its own message.
        if (__filterModel == null) {
          throw IllegalArgumentException("Argument \"filterModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filterModel\" is missing and does not have an android:defaultValue")
      }
      val __carYearData : CarYearData?
      if (bundle.containsKey("carYearData")) {
        if (Parcelable::class.java.isAssignableFrom(CarYearData::class.java) ||
            Serializable::class.java.isAssignableFrom(CarYearData::class.java)) {
          __carYearData = bundle.get("carYearData") as CarYearData?
        } else {
          throw UnsupportedOperationException(CarYearData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__carYearData == null) {
          throw IllegalArgumentException("Argument \"carYearData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"carYearData\" is missing and does not have an android:defaultValue")
      }
      return CarListFilterFragmentArgs(__filterModel, __carYearData, bundle.getSerializable("callback") as CarListFilterCallback?)
    }
  }
}
