/*
 * Puts three back-end calls behind suspend functions that run in the caller's coroutine, with no
 * state kept between calls. The car lookup goes straight to the car service and builds its
 * Authorization header from the stored preferences. Price estimation and statements pass through
 * their repositories unchanged.
 */
package hp

import domain.OrderRepository
import id.alderia.gits.main.data.car.service.CarService
import id.alderia.gits.main.domain.car.model.CarParams
import id.alderia.gits.main.domain.statement.model.StatementType
import orderrequest.PriceEstimationRequest
import statementrepo.StatementRepository
import statementrequest.StatementRequest
import prefs.PreferenceStore as AppPreferences

/** The instant car detail's calls: one car near the searched point, its price estimation and a statement. */
class InstantCarUseCase(
    private val carService: CarService,
    private val orderRepository: OrderRepository,
    private val statementRepository: StatementRepository,
    private val preferences: AppPreferences
) {
    /**
     * The token is read from the preferences under "token" at each call, so a token saved after
     * this object was built is still used. A null carId is sent as an empty string, and latitude
     * and longitude pass through as they are.
     */
    suspend fun getCarById(params: CarParams) = carService.getCarDetailById(
        "Bearer ${preferences.preferences.getString("token", "")}", "Basic <API_KEY>",
        params.carId.orEmpty(), params.latitude, params.longitude
    )

    suspend fun getPriceEstimation(request: PriceEstimationRequest) = orderRepository.getPriceEstimation(request)

    /**
     * The request carries only the type's `type` value, not the enum itself.
     */
    suspend fun getStatement(statementType: StatementType) = statementRepository.getStatement(StatementRequest(statementType.type))
}
