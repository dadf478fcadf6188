/*
 * Carries a loaded place detail into the address selection screen. When invoked, it copies the
 * detail's id, name, latitude and longitude into a CurrentAddress and navigates with it under the
 * key location_detail. onAction builds this closure only for a successful result with data.
 */
package id.alderia.gits.dashboard.ui.recentsearch.presentation

import android.os.Bundle
import android.os.Parcelable
import id.alderia.gits.dashboard.R
import id.alderia.gits.dashboard.ui.util.CurrentAddress
import model.AddressDetailModel
import java.io.Serializable

class HomeRecentSearchFragmentLoadObserversLambdaLambdaInlinedRunCoroutineDefaultClosure16x15x1(private val fragment: HomeRecentSearchFragment,private val data:AddressDetailModel):()->Unit{
    override fun invoke() {
        CurrentAddress(
            id = data.id,
            address = data.data.name,
            latitude = data.data.location.lat,
            longitude = data.data.location.lng
        ).also { currentAddress ->
            fragment.getController()?.apply {
                val args=Bundle().also {
                    when{
                        // Parcelable is tried first. If CurrentAddress is neither type, the bundle
                        // stays empty but navigation still goes ahead, and a null controller skips
                        // navigation entirely.
                        Parcelable::class.java.isAssignableFrom(currentAddress.javaClass)->{
                            it.putParcelable("location_detail",currentAddress)
                        }
                        Serializable::class.java.isAssignableFrom(currentAddress.javaClass)->{
                            it.putSerializable("location_detail",currentAddress as Serializable)
                        }
                    }
                }
                navigate(R.id.action_recent_to_addressMainSelect,args)
            }
        }
    }
}
