package id.alderia.gits.checklist

import cu.ChecklistRepository
import id.alderia.gits.main.data.base.createInstantCarService
import id.alderia.gits.main.data.checklist.repository.ChecklistRepositoryImpl
import id.alderia.gits.main.data.checklist.service.ChecklistService
import id.alderia.gits.main.data.order.repository.OrderRepositoryImpl
import id.alderia.gits.main.data.order.service.OrderService
import id.alderia.gits.main.viewmodel.ChecklistViewModel
import id.alderia.gits.main.viewmodel.instantCarPreferences
import id.alderia.gits.ui.util.UIState
import id.gits.core.helper.coroutine.CoroutineContextProvider
import orderrequest.CompleteOrderRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.HostKeyStore
import start.standIn
import start.waitFor
import usecase.ChecklistUseCase

/** The instant car's return checklist (its screen is not in the build): the items, and completing the ended trip. */
@RunWith(RobolectricTestRunner::class)
class ChecklistViewModelTest {
    init {
        HostKeyStore.install()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val viewModel = ChecklistViewModel(
        app, CoroutineContextProvider(),
        ChecklistUseCase(
            ChecklistRepositoryImpl(createInstantCarService(app, ChecklistService::class.java), app.instantCarPreferences()) as ChecklistRepository,
            OrderRepositoryImpl(createInstantCarService(app, OrderService::class.java), app.instantCarPreferences())
        )
    )

    @Test
    fun itemsShowTheirDescriptionAsTitleAndTheTripCompletesOnlyOnceEnded() {
        viewModel.getChecklist()
        val items = waitFor { viewModel.checklistResult.value?.takeIf { it.status == UIState.Status.SUCCESS } }.data!!
        assertEquals(listOf("Kunci mobil dikembalikan", "Tidak ada barang tertinggal", "Mobil diparkir di stasiun pengembalian"), items.map { it.title })
        assertEquals("Kunci", items[0].desc)

        val order = standIn("POST", "orders", """{"car_id":"IC-CAR-1","pickup_station_id":"ST-01","return_station_id":"ST-01"}""")
        val orderId = Regex("\"id\":\"([^\"]+)\"").find(order)!!.groupValues[1]
        viewModel.completeFinishOrder(CompleteOrderRequest(orderId))
        val refused = waitFor { viewModel.completeResult.value?.takeIf { it.status == UIState.Status.ERROR } }
        assertEquals("Perjalanan belum selesai", refused.message)

        // The trip ends at the return station (BookingActiveActivity's finish), then the checklist completes it.
        standIn("PUT", "orders/$orderId/finish", """{"latitude":-6.2250,"longitude":106.8090}""")
        viewModel.completeFinishOrder(CompleteOrderRequest(orderId))
        waitFor { viewModel.completeResult.value?.takeIf { it.status == UIState.Status.SUCCESS } }
        waitFor { standIn("GET", "orders/$orderId").takeIf { "\"status\":\"completed\"" in it } }
    }
}
