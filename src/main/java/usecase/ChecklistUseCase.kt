package usecase

import cu.ChecklistRepository
import domain.OrderRepository
import orderrequest.CompleteOrderRequest

/** The return checklist's steps that ChecklistViewModel runs: the checklist, the order and its trip, completing the finish. */
class ChecklistUseCase(
    private val checklistRepository: ChecklistRepository,
    private val orderRepository: OrderRepository
) {
    suspend fun getChecklist() = checklistRepository.fetchChecklist()

    suspend fun getOrderTrip(orderId: String) = orderRepository.getOrderTrip(orderId)

    suspend fun getOrderDetail(orderId: String) = orderRepository.getOrderDetail(orderId)

    suspend fun completeFinishOrder(request: CompleteOrderRequest) = orderRepository.completeFinishedOrder(request)
}
