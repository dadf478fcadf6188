package id.alderia.gits.pritadex

import id.alderia.gits.pritadex.ui.tripdetail.model.OrderData
import id.alderia.gits.pritadex.ui.tripdetail.tripDetailVMFactory
import id.alderia.gits.pritadex.ui.tripdetail.viewmodel.TripDetailViewModel
import id.alderia.gits.ui.util.UIState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.HostKeyStore
import start.waitFor

/** The booking form's view model (TripDetailFragment's): passengers' seat check and the saved orderer. */
@RunWith(RobolectricTestRunner::class)
class BusBookingFormTest {
    init {
        HostKeyStore.install()
    }

    @Test
    fun addingPassengersChecksSeatsAndTheOrdererIsKept() {
        val app = RuntimeEnvironment.getApplication()
        val vm = tripDetailVMFactory(app).create(TripDetailViewModel::class.java)
        // rt-02 has 3 free seats in the stand-in's data: 2 booked + 2 more is too many.
        vm.addSeat("rt-02", 2, 2)
        val full = waitFor { vm.addSeatState.value?.takeIf { it.status != UIState.Status.LOADING } }
        assertEquals("Kursi tidak tersedia", full.message)

        val orderer = OrderData("Sari Dewi", "Ny", "sari@mail.id", "+6281234567890")
        vm.updateOrderData(orderer)
        waitFor { vm.orderData.value }
        // A new form reads the orderer back from the app's database.
        val next = tripDetailVMFactory(app).create(TripDetailViewModel::class.java)
        next.fetchOrderData()
        assertEquals(orderer, waitFor { next.orderData.value })
    }
}
