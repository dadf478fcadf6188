/*
 * Opens a saved place in the address selection screen when its row is picked. The entity becomes a
 * CurrentAddress and is passed under location_detail, the same key the search-detail closure uses,
 * so the target reads either source the same way.
 */
package id.alderia.gits.dashboard.ui.recentsearch.presentation

import android.os.Bundle
import android.os.Parcelable
import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity
import id.alderia.gits.dashboard.R
import id.alderia.gits.dashboard.ui.util.CurrentAddress
import id.alderia.gits.extensions.orDefault
import java.io.Serializable

internal class HomeRecentSearchFragmentLoadObserversLocationItemClosure1x1x1x2(private val fragment: HomeRecentSearchFragment) :(Int,AddressEntity)->Unit{
    override fun invoke(position: Int, address: AddressEntity) {
      val  currentAddress= CurrentAddress(
            id = address.addressId,
            address = address.address,
            latitude = address.latitude.orDefault(0.0).toDouble(),
            longitude = address.longitude.orDefault(0.0).toDouble()
        )
        fragment.getController()?.apply {
            val args=Bundle().also {
                when{
                    // Parcelable wins when both types apply. With neither, navigation goes ahead
                    // with an empty bundle, and a null controller skips navigation.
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
