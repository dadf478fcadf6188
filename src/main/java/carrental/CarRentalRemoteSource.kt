package carrental

import id.alderia.gits.api.service.CarRentalService

/**
 * The car rental remote source over the car rental service (ServiceProvider modules 6 and 23).
 */
class CarRentalRemoteSource(val service: CarRentalService)
