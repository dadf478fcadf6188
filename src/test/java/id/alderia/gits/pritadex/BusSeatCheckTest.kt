/*
 * Drives TripViewModel's seat check against the backend. The view model is built by hand over a
 * TripUseCase, a TripRepositoryImpl, a service from createService and an encrypted
 * PreferenceStore. It then checks the same route twice with different traveller counts. Each
 * result is read from seatState once it leaves LOADING, so the second check starts only after the
 * first has settled.
 */
package id.alderia.gits.pritadex

import id.alderia.gits.network.createService
import id.alderia.gits.pritadex.ui.trip.repository.TripRepositoryImpl
import id.alderia.gits.pritadex.ui.trip.service.TripService
import id.alderia.gits.pritadex.ui.trip.viewmodel.TripViewModel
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
import usecase.TripUseCase

/** The route detail's seat check (POST bus-travel/route/check_seat) through its view model. */
@RunWith(RobolectricTestRunner::class)
class BusSeatCheckTest {
    init {
        // The constructor runs once per test method, so the host keys are installed before any
        // service is created.
        HostKeyStore.install()
    }

    @Test
    fun moreTravellersThanFreeSeatsGetsTheSeatMessage() {
        val app = RuntimeEnvironment.getApplication()
        val vm = TripViewModel(app, CoroutineContextProvider(), TripUseCase(
            TripRepositoryImpl(createService(app, TripService::class.java), PreferenceStore(EncryptedPreferencesFactory.create(null, app)))
        ))
        // rt-02 has 3 free seats in the stand-in's data.
        vm.checkSeatAvailability("rt-02", 5)
        // The block yields null while the state is still LOADING, so waitFor hands back only a
        // settled result.
        val full = waitFor { vm.seatState.value?.takeIf { it.status != UIState.Status.LOADING } }
        assertEquals(UIState.Status.ERROR, full.status)
        assertEquals("Kursi tidak tersedia", full.message)

        // Two travellers fit within the route's three free seats, so the same route now succeeds
        // and the state's data is the requested count.
        vm.checkSeatAvailability("rt-02", 2)
        val ok = waitFor { vm.seatState.value?.takeIf { it.status != UIState.Status.LOADING } }
        assertEquals(UIState.Status.SUCCESS, ok.status)
        assertEquals(2, ok.data)
    }
}
