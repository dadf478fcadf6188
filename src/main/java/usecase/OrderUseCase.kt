/*
 * Gives OrderViewModel one method per order action, each forwarding to OrderRepository with
 * nothing added except updateReturnStation, which wraps the station id in its request. No state is
 * held between calls, so any required order of calls, such as locking before finishing, is kept by
 * the caller.
 */
package usecase

import domain.OrderRepository
import orderrequest.AddDurationRequest
import orderrequest.FinishOrderRequest
import orderrequest.LockCarRequest
import orderrequest.ScanQrRequest
import orderrequest.UpdateReturnStationRequest

/** The instant car's order steps that OrderViewModel runs: status, detail, trip, lock, finish, cancel. */
class OrderUseCase(private val orderRepository: OrderRepository) {
    suspend fun scanQrFinishOrder(request: ScanQrRequest) = orderRepository.scanQROnOrderFinished(request)
    /**
     * unlockCar and lockCar take the same request type but reach different repository methods.
     */
    suspend fun unlockCar(request: LockCarRequest) = orderRepository.unLockCar(request)
    suspend fun lockCar(request: LockCarRequest) = orderRepository.lockCar(request)
    /**
     * Only the station id goes in the request body; the order id is passed beside it.
     */
    suspend fun updateReturnStation(orderId: String, returnStationId: String) =
        orderRepository.updateReturnStation(orderId, UpdateReturnStationRequest(returnStationId))
    suspend fun addDuration(request: AddDurationRequest) = orderRepository.addDurationRequest(request)
    suspend fun cancelOrder(orderId: String) = orderRepository.cancelOrder(orderId)
    suspend fun finishOrder(request: FinishOrderRequest) = orderRepository.finishOrder(request)
    suspend fun getCancelOrderPenalty(orderId: String) = orderRepository.getCancelOrderPenalty(orderId)
    /**
     * Whatever id the caller holds is passed on unchanged.
     */
    suspend fun getOrderDetail(orderIdOrBookingId: String) = orderRepository.getOrderDetail(orderIdOrBookingId)
    suspend fun getOrderStatusTimer(orderId: String) = orderRepository.getOrderStatusTimer(orderId)
    suspend fun getOrderTrip(orderId: String) = orderRepository.getOrderTrip(orderId)
    suspend fun getPaymentDetail(orderId: String) = orderRepository.getPaymentDetail(orderId)
    suspend fun getPaymentTotal(orderId: String) = orderRepository.getPaymentTotal(orderId)
    suspend fun payAdditionalPayment(orderId: String) = orderRepository.payAdditionalPayment(orderId)
}
