package pv

import domain.OrderRepository
import eu.DamageQuery
import java.io.File
import orderrequest.AddDurationRequest
import orderrequest.StartOrderRequest
import ov.CarParam
import ov.DamageForm
import damagerequest.ReportDamageRequest
import usecase.GeneralCameraUseCase
import du.DamageRepository as Damages

/**
 * The pre-trip check's calls in one place (DamageViewModel's repository): the car's damages and their reasons
 * ([damages]), the order's start, extra time and status ([orders]), and the damage photo's upload ([files]).
 */
class DamageRepository(private val damages: Damages, private val orders: OrderRepository, private val files: GeneralCameraUseCase) {
    suspend fun getReasons() = damages.fetchReasons()
    suspend fun createDamage(param: DamageForm) = damages.createDamage(param)
    suspend fun updateDamage(id: String, param: DamageForm) = damages.updateDamage(id, param)
    suspend fun deleteDamage(id: String) = damages.deleteDamage(id)
    suspend fun getDamages(param: CarParam) = damages.getDamages(DamageQuery(param.carId, 1, DAMAGES_PAGE))
    suspend fun reportDamage(id: String, param: ReportDamageRequest) = damages.reportDamage(id, param)
    suspend fun addDuration(param: AddDurationRequest) = orders.addDurationRequest(param)
    suspend fun getOrderStatus(orderId: String) = orders.getOrderStatusTimer(orderId)
    suspend fun startOrder(param: StartOrderRequest) = orders.startOrder(param)
    suspend fun uploadFile(file: File, type: String) = files.uploadFileInstantCar(file, type)

    private companion object {
        /** The check lists all of a car's damages on one page. */
        const val DAMAGES_PAGE = 100
    }
}
