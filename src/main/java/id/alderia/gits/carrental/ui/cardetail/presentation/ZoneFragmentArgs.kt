/*
 * Carries the zone array that a navigation destination needs, rebuilt from its argument Bundle.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import android.os.Bundle
import androidx.navigation.NavArgs
import id.alderia.gits.api.model.carrental.ZoneDataV2

data class ZoneFragmentArgs(val zoneList: Array<ZoneDataV2>): NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZoneFragmentArgs {
            // The class loader lets the Bundle unparcel ZoneDataV2 items, and every element is
            // then cast. A missing key or a null array ends in IllegalArgumentException.
            bundle.classLoader = ZoneFragmentArgs::class.java.classLoader

            val zoneList: Array<ZoneDataV2> = if(bundle.containsKey("zoneList")) {
                bundle.getParcelableArray("zoneList")
                    ?.map { it as ZoneDataV2 }?.toTypedArray()
                    ?: throw IllegalArgumentException("Argument \"zoneList\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"zoneList\" is missing and does not have an android:defaultValue")
            }

            return ZoneFragmentArgs(zoneList)
        }
    }
}
