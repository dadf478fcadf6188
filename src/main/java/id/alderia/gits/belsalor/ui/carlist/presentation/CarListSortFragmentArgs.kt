/*
 * Carries the optional sort selection to the sort screen under the key "selected". fromBundle
 * throws when the key is absent but accepts it with a null value. Because toBundle always writes
 * the key, even a null selection survives the trip.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class CarListSortFragmentArgs(
    val selected: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("selected", this.selected)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarListSortFragmentArgs {
            bundle.setClassLoader(CarListSortFragmentArgs::class.java.classLoader)
            val __selected : String?
            if (bundle.containsKey("selected")) {
                __selected = bundle.getString("selected")
            } else {
                throw IllegalArgumentException("Required argument \"selected\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return CarListSortFragmentArgs(__selected)
        }
    }
}
