package id.alderia.gits.pritadex

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import id.alderia.gits.api.model.FilterBusAndTravelModel
import id.alderia.gits.api.model.FilterSearchRoute
import id.alderia.gits.pritadex.ui.buslist.DorreRoListActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The bus screens' activity, started as the home menu starts it; its navigation host. */
fun openBusHost(): NavHostFragment {
    val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), DorreRoListActivity::class.java.name)
    val activity = Robolectric.buildActivity(DorreRoListActivity::class.java, intent).setup().visible().get()
    return activity.supportFragmentManager.findFragmentById(R.id.shared_container_dorrero) as NavHostFragment
}

/** The search form's search of Jakarta -> Bandung on 20 Dec 2026 for two passengers, Reguler package. */
fun jakartaBandung() = FilterBusAndTravelModel(
    searchDeparture = FilterSearchRoute(cityOriginId = "city-jkt", cityOrigin = "Jakarta",
        cityDestinationLocationId = "city-bdg", cityDestinationLocationName = "Bandung"),
    pickUpDate = "2026-12-20", seat = 2,
    selectedPackage = """{"id":"pkg-01","type":"single","packageName":"Reguler","totalDays":1,"openSchedule":0}"""
)
