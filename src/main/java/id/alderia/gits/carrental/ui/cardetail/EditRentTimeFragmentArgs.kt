/*
 * Turns a navigation Bundle into typed arguments that carry the one required RentalFilter under
 * the key "filter". fromBundle accepts the filter only if RentalFilter is Parcelable or
 * Serializable and the key holds a non-null value. Otherwise it throws instead of returning
 * defaults.
 */
package id.alderia.gits.carrental.ui.cardetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import id.alderia.gits.carrental.ui.carlist.domain.model.RentalFilter
import java.io.Serializable

data class EditRentTimeFragmentArgs(
    val filter: RentalFilter
) : NavArgs {

    companion object{
        @JvmStatic
        fun fromBundle(bundle : Bundle) : EditRentTimeFragmentArgs{
            // Setting this class loader lets the bundle rebuild a stored RentalFilter from the
            // app's own classes.
            bundle.setClassLoader(EditRentTimeFragmentArgs::class.java.classLoader)
            val __filter : RentalFilter?
            if (bundle.containsKey("filter")){
                // This tests the RentalFilter class, not the stored value, so it fails on every
                // call if that type implements neither interface.
                if (!Parcelable::class.java.isAssignableFrom(RentalFilter::class.java) && !Serializable::class.java.isAssignableFrom(RentalFilter::class.java)){
                    throw UnsupportedOperationException(RentalFilter::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                } else{
                    // The nullable cast lets a stored null reach the check below; a value of
                    // another type throws ClassCastException.
                    __filter = bundle.get("filter") as RentalFilter?
                    if (__filter == null){
                        throw IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.")
                    }
                } } else{
                throw IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue")
            }
            return EditRentTimeFragmentArgs(__filter)
        } }
}
