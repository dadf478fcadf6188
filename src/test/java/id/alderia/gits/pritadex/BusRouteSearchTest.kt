/*
 * Tests DorreRoListVM without a screen. The view model is wired by hand from DorreRoListUseCase, a
 * repository over a service from createService, and a PreferenceStore. Each test calls loadData or
 * searchRoute and reads searchRouteResult or routeRecommendation through waitFor. The filter test
 * changes filterParams step by step, so each search combines every parameter set before it.
 */
package id.alderia.gits.pritadex

import b9.DorreRoListUseCase
import id.alderia.gits.api.model.FilterBusAndTravelModel
import id.alderia.gits.api.model.FilterSearchRoute
import id.alderia.gits.network.createService
import id.alderia.gits.pritadex.ui.buslist.repository.DorreRoListRepositoryImpl
import id.alderia.gits.pritadex.ui.buslist.service.DorreRoListService
import id.alderia.gits.pritadex.ui.buslist.viewmodel.DorreRoListVM
import id.alderia.gits.ui.util.UIState
import id.gits.core.helper.coroutine.CoroutineContextProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore
import start.HostKeyStore
import start.waitFor

/** The route list's search (filters, sort, recommendations) through its view model, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class BusRouteSearchTest {
    init {
        HostKeyStore.install()
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A field initializer, so each test method gets a new view model on its own test instance.
     */
    private val vm = DorreRoListVM(
        app, CoroutineContextProvider(), DorreRoListUseCase(
            DorreRoListRepositoryImpl(
                createService(app, DorreRoListService::class.java),
                PreferenceStore(EncryptedPreferencesFactory.create(null, app))
            )
        )
    )

    /**
     * Only the destination city id varies. The other fields are the same as in jakartaBandung, but
     * without city names.
     */
    private fun search(toCity: String) = FilterBusAndTravelModel(
        searchDeparture = FilterSearchRoute(cityOriginId = "city-jkt", cityOrigin = "Jakarta", cityDestinationLocationId = toCity),
        pickUpDate = "2026-12-20", seat = 2,
        selectedPackage = """{"id":"pkg-01","type":"single","packageName":"Reguler","totalDays":1,"openSchedule":0}"""
    )

    private fun routeIds(): List<String?> = waitFor {
        // Only a SUCCESS state is accepted, and the ids keep the response's order.
        vm.searchRouteResult.value?.takeIf { it.status == UIState.Status.SUCCESS }?.data?.data?.map { it.id }
    }.also { vm.searchRouteResult.value = null }

    @Test
    fun filtersAndSortNarrowAndOrderTheRoutes() {
        vm.loadData(search("city-bdg"), true, "trip_goal_departure")
        // Routes with fewer free seats than passengers are left out.
        assertEquals(setOf("rt-01", "rt-02", "rt-03"), routeIds().toSet())

        // sort stays in filterParams when the operator filter is added, so the last search applies
        // both.
        vm.filterParams["sort"] = "lowest_price"
        vm.searchRoute(false)
        assertEquals(listOf("rt-03", "rt-01", "rt-02"), routeIds())

        vm.filterParams["filter_by_po_id"] = "po-cititrans"
        vm.searchRoute(false)
        assertEquals(listOf("rt-01"), routeIds())
    }

    @Test
    fun anEmptyFirstPageLoadsRouteRecommendations() {
        vm.loadData(search("city-yog"), true, "trip_goal_departure")
        // A destination with no routes returns SUCCESS with an empty list, not null.
        assertEquals(emptyList<String>(), routeIds())
        // Recommendations arrive in their own LiveData, apart from the empty route page.
        val pairs = waitFor { vm.routeRecommendation.value?.data?.data }.map { "${it.fromCity}-${it.toCity}" }
        assertEquals(listOf("Jakarta-Bandung", "Semarang-Yogyakarta"), pairs)
    }

    @Test
    fun anEmptyReturnLegRecommendsRoutesForTheReturnCities() {
        val back = FilterSearchRoute(cityOriginId = "city-bdg", cityOrigin = "Bandung", cityDestinationLocationId = "city-yog")
        // copy keeps the departure search and adds a return route, a return day and the round-trip
        // flag.
        vm.loadData(search("city-bdg").copy(searchReturn = back, pickUpBackDate = "2026-12-22", isRoundTrip = true), false, "trip_goal_return")
        assertEquals(emptyList<String>(), routeIds())
        val pairs = waitFor { vm.routeRecommendation.value?.data?.data }.map { "${it.fromCity}-${it.toCity}" }
        // The first pair starts from the return leg's origin, not the departure's.
        assertEquals(listOf("Bandung-Jakarta", "Semarang-Yogyakarta"), pairs)
    }
}
